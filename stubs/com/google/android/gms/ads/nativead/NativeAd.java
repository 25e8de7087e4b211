// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads.nativead;

import adstubs.AdStubs;

public class NativeAd {
    public String getHeadline() {
        return AdStubs.HEADLINE;
    }

    public String getBody() {
        return AdStubs.BODY;
    }

    public String getCallToAction() {
        return AdStubs.CALL_TO_ACTION;
    }

    public String getAdvertiser() {
        return AdStubs.ADVERTISER;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
