/*
 * Wraps Unity Ads interstitial, rewarded and banner placements whose ids come from
 * LINK.allJsonData. Load methods request a placement and either ignore the result or only log it.
 * Show methods check UnityAds.isReady and return false when nothing is ready; otherwise they show
 * the ad and report to the one OnAdListener set by setOnAdListener. Interstitials report both
 * failure and completion as onAdClose, while rewarded ads split them into onAdFailed and
 * onAdCompleted.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Ad_Unity {

    /**
     * Must be set before a show finishes, since both show listeners call it directly.
     */
    private OnAdListener mOnAdListener;

    public boolean showInterstitial(final Activity activity) {
        // Returns false without any callback when the placement has not loaded, so the caller can
        // continue at once.
        if (UnityAds.isReady(LINK.allJsonData.unity_interstitial_id)) {
            UnityAds.show(activity, LINK.allJsonData.unity_interstitial_id, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    mOnAdListener.onAdClose();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                // Any completion state, including a skip, ends as onAdClose.
                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    mOnAdListener.onAdClose();
                }
            });
            return true;
        } else return false;

    }

    /**
     * Load success and failure are both ignored; readiness is checked later by showInterstitial.
     */
    public void loadInterstitial() {
        UnityAds.load(LINK.allJsonData.unity_interstitial_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

            }
        });
    }

    public void loadRewarded() {
        UnityAds.load(LINK.allJsonData.unity_rewarded_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A failed load is only logged; showRewarded returns false until a later load
                // succeeds.
                Log.d("tagg", "failed to load");
            }
        });
    }

    public boolean showRewarded(final Activity activity) {
        if (UnityAds.isReady(LINK.allJsonData.unity_rewarded_id)) {
            UnityAds.show(activity, LINK.allJsonData.unity_rewarded_id, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.d("tagg", "failed to show");
                    mOnAdListener.onAdFailed();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.d("tagg", "onUnityAdsShowComplete");
                    mOnAdListener.onAdCompleted();
                }
            });
            return true;
        } else return false;
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    public void loadUnityBanner(final Activity activity) {
        RelativeLayout container = activity.findViewById(R.id.bannerAd);
        // Builds a fixed 320 by 50 banner, adds it to bannerAd and makes bannerContainer visible;
        // both ids must exist in the activity's layout.
        BannerView adView = new BannerView(activity, LINK.allJsonData.unity_banner_id, new UnityBannerSize(320, 50));
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        container.addView(adView);
        adView.load();
    }

    public interface OnAdListener {

        void onAdClose();

        void onAdCompleted();

        void onAdFailed();
    }
}
