package com.TalnoNia.App.ads.nativeTemplate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.TalnoNia.App.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad in the layout that the gnt_template_type attribute names
 * (gnt_small_template_view or gnt_medium_template_view).
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView);
        int templateType;
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater.from(context).inflate(templateType, this);
    }

    /**
     * The only style the app builds is the default one, which the template layouts already have.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.primary)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.secondary)).setText(nativeAd.getAdvertiser());
        ((TextView) findViewById(R.id.cta)).setText(nativeAd.getCallToAction());
        // Only the medium template has room for the body.
        TextView body = findViewById(R.id.body);
        if (body != null) body.setText(nativeAd.getBody());
    }
}
