// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import adstubs.AdStubs;

public class MaxInterstitialAd {
    private final String adUnitId;
    final MaxAd ad = new MaxAd();
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub any non-empty id loads on the next main-thread turn, unlike the SDK, which
     * fetches over the network and can fail.
     */
    public void loadAd() {
        AdStubs.post(() -> {
            ready = !AdStubs.isEmpty(adUnitId);
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        boolean showing = ready;
        ready = false;
        AdStubs.post(() -> {
            if (!showing) {
                listener.onAdDisplayFailed(ad, new MaxError());
                return;
            }
            listener.onAdDisplayed(ad);
            displayed();
            listener.onAdHidden(ad);
        });
    }

    // What a rewarded ad adds between displayed and hidden.
    void displayed() {
    }
}
