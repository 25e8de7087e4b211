// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
