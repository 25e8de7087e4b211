// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

import adstubs.AdStubs;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    // There is no ad id on this path, so a load always succeeds.
    public void loadNextAd() {
        AdStubs.post(() -> AdStubs.fill(this));
    }
}
