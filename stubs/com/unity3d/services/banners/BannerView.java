// Stand-in for the Unity Ads SDK (ad service, not rebuilt): only what the app calls.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import adstubs.AdStubs;

public class BannerView extends FrameLayout {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        AdStubs.post(() -> {
            if (!AdStubs.isEmpty(placementId)) {
                AdStubs.fill(this);
            }
        });
    }
}
