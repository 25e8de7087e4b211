// Stand-in for the Unity Ads SDK (ad service, not rebuilt): only what the app calls.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import adstubs.AdStubs;

// No initialize call is needed: loads work straight away.
public final class UnityAds {
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static boolean isReady(String placementId) {
        return loaded.contains(placementId);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdStubs.post(() -> {
            if (AdStubs.isEmpty(placementId)) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "No placement id");
            } else {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    // A shown placement must be loaded again before its next show.
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        AdStubs.post(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
