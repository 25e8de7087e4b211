// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import adstubs.AdStubs;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener listener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.listener = listener;
    }

    // With no ad there is nothing to display, so nothing is reported.
    public void showAndRender(AppLovinAd ad) {
        if (ad == null) {
            return;
        }
        AdStubs.post(() -> {
            listener.adDisplayed(ad);
            listener.adHidden(ad);
        });
    }
}
