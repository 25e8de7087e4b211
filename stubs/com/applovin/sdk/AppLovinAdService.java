// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.sdk;

import adstubs.AdStubs;

public class AppLovinAdService {

    // There is no ad id on this path, so a load always succeeds.
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        AdStubs.post(() -> listener.adReceived(new AppLovinAd()));
    }
}
