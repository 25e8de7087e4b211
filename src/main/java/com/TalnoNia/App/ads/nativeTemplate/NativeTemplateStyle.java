package com.TalnoNia.App.ads.nativeTemplate;

/**
 * Style of a TemplateView; the app builds only the default one.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
