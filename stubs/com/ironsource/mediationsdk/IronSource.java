// Stand-in for the ironSource mediation SDK (ad service, not rebuilt): only what the app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import adstubs.AdStubs;

/**
 * Each show here runs all of its callbacks at once, whereas the ironSource SDK reports closing,
 * and for rewarded video the reward, only after the user watches and closes the ad.
 */
public final class IronSource {
    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    public enum AD_UNIT {
        INTERSTITIAL, REWARDED_VIDEO, BANNER
    }

    // Keeps the latest app key and adds the units to those already initialised.
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        units.addAll(Arrays.asList(adUnits));
        fetchRewardedVideo();
    }

    private static boolean initialised(AD_UNIT unit) {
        return units.contains(unit) && !AdStubs.isEmpty(appKey);
    }

    // Rewarded video loads by itself once initialised for it, and again after each show.
    private static void fetchRewardedVideo() {
        AdStubs.post(() -> {
            if (initialised(AD_UNIT.REWARDED_VIDEO) && !rewardedVideoAvailable) {
                rewardedVideoAvailable = true;
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
                }
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        AdStubs.post(() -> {
            interstitialReady = initialised(AD_UNIT.INTERSTITIAL);
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        boolean showing = interstitialReady && !AdStubs.isEmpty(placementName);
        if (showing) {
            interstitialReady = false;
        }
        AdStubs.post(() -> {
            if (!showing) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        boolean showing = rewardedVideoAvailable && !AdStubs.isEmpty(placementName);
        if (showing) {
            rewardedVideoAvailable = false;
        }
        AdStubs.post(() -> {
            if (!showing) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
                return;
            }
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            rewardedVideoListener.onRewardedVideoAdClosed();
            fetchRewardedVideo();
        });
    }

    /**
     * The size argument is ignored here, unlike the ironSource SDK, which sizes the banner from
     * it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        AdStubs.post(() -> {
            if (!banner.destroyed && initialised(AD_UNIT.BANNER) && !AdStubs.isEmpty(placementName)) {
                AdStubs.fill(banner);
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroyed = true;
            banner.removeAllViews();
        }
    }
}
