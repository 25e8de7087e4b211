// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

import adstubs.AdStubs;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    // There is no ad id on this path, so a preload always succeeds; the listener may be null.
    public void preload(AppLovinAdLoadListener listener) {
        AdStubs.post(() -> {
            ad = new AppLovinAd();
            if (listener != null) {
                listener.adReceived(ad);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    // Without a preloaded ad nothing happens and no callback follows.
    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener videoPlaybackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        if (shown != null) {
            AdStubs.post(() -> {
                displayListener.adDisplayed(shown);
                rewardListener.userRewardVerified(shown, Collections.emptyMap());
                displayListener.adHidden(shown);
            });
        }
    }
}
