// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstubs.AdStubs;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        AdStubs.post(() -> {
            if (!AdStubs.isEmpty(adUnitId)) {
                AdStubs.fill(this);
            }
        });
    }
}
