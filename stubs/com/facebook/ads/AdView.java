// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstubs.AdStubs;

public class AdView extends FrameLayout {
    private final String placementId;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        AdStubs.post(() -> {
            if (!destroyed && !AdStubs.isEmpty(placementId)) {
                AdStubs.fill(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
