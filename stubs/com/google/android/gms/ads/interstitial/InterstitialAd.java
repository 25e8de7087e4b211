// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import adstubs.AdStubs;

/**
 * Loading succeeds for any non-empty ad unit id without a network request, and show dismisses at
 * once, whereas the Google Mobile Ads SDK waits for the user to close the ad.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean loaded = true;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        AdStubs.post(() -> {
            if (AdStubs.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // An ad shows once; showing it again fails through the callback.
    public void show(Activity activity) {
        boolean showing = loaded;
        loaded = false;
        AdStubs.post(() -> {
            if (!showing) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
