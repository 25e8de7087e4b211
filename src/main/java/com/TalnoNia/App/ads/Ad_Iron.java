/*
 * Drives the ironSource SDK through its static IronSource API. Each load method calls
 * IronSource.init for its ad unit and registers a listener. Show methods check the SDK's readiness
 * and return whether a show was requested, so the caller can report the dismissal itself on false.
 * Close, reward and failure callbacks go to the single OnAdListener. Ad state lives in the SDK;
 * this class keeps only the listener and the banner layout.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class Ad_Iron {

    private OnAdListener mOnAdListener;
    private IronSourceBannerLayout ironSourceBannerLayout;

    /**
     * A true return means only that the show was requested; the close arrives later through
     * onInterstitialAdClosed or onInterstitialAdShowFailed.
     */
    public boolean showInterstitial() {
        if (IronSource.isInterstitialReady()){
            IronSource.showInterstitial(LINK.allJsonData.ironsource_interstitial_id);
            return true;
        }
        return false;
    }
    public void loadInterstitial(Activity activity) {
        // init runs on every call, before the listener is set and the load starts.
        IronSource.init(activity, LINK.allJsonData.ironsource_app_key,IronSource.AD_UNIT.INTERSTITIAL);
        // The listener is set on the static API, so a later call from any instance replaces it.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // A failed show is reported as closed so the caller's flow continues as if the ad
                // were dismissed.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Works like showInterstitial, but readiness comes from IronSource.isRewardedVideoAvailable.
     */
    public boolean showRewarded(){
        if (IronSource.isRewardedVideoAvailable()){
            IronSource.showRewardedVideo(LINK.allJsonData.ironsource_rewarded_id);
            return true;
        }
        return false;
    }
    /**
     * No explicit load call follows. showRewarded relies on the SDK's own availability check.
     */
    public void loadRewarded(Activity activity){
        IronSource.init(activity,LINK.allJsonData.ironsource_app_key, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }
            @Override
            public void onRewardedVideoAdClosed() {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // The reward is reported apart from closing; onAdClosed alone does not mean a
                // reward was granted.
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // Show failures go to onAdFailed here, unlike the interstitial path, which reports
                // onAdClosed.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    public void setOnAdListener(OnAdListener listener) {
        mOnAdListener = listener;
    }

    public interface OnAdListener {
        void onAdClosed();
        void onAdCompleted();
        void onAdFailed();
    }

    /**
     * Inits the banner unit, creates a standard-size banner layout, shows the container, then
     * loads into the layout with the configured placement id.
     */
    public void loadIronSourceBanner(Activity activity){
        RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        IronSource.init(activity,LINK.allJsonData.ironsource_app_key,IronSource.AD_UNIT.BANNER);
        ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        bannerAdLayout.addView(ironSourceBannerLayout);
        IronSource.loadBanner(ironSourceBannerLayout, LINK.allJsonData.ironsource_banner_id);
    }

    /**
     * Expects loadIronSourceBanner to have run first, since it passes the stored layout.
     */
    public void destroyIronSource(){
        IronSource.destroyBanner(ironSourceBannerLayout);
    }
}
