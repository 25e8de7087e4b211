// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import adstubs.AdStubs;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        AdStubs.post(() -> {
            if (!AdStubs.isEmpty(adUnitId)) {
                AdStubs.fill(this);
            }
        });
    }
}
