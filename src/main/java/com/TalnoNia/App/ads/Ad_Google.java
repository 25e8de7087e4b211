/*
 * Wraps the Google Mobile Ads SDK. Interstitial and rewarded loads store the returned ad in a
 * public field and set a loaded flag. They then attach a full-screen callback that clears both
 * once the ad is shown, fails or is dismissed, and reports through the single OnAdListener. Banner
 * and native methods build views into layouts found by id in the given activity. setOnAdListener
 * must precede loadInterstitial, whose callbacks use the listener unchecked.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ads.nativeTemplate.NativeTemplateStyle;
import com.TalnoNia.App.ads.nativeTemplate.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Ad_Google {
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public boolean isRewardedLoaded;
    public boolean isInterLoaded;
    public boolean isNativeLoaded = false;
    private OnAdListener mOnAdListener;

    public void loadInterstitial(Context context) {
        isInterLoaded = false;
        // Clearing first means a show attempt during the load sees no ad.
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,LINK.allJsonData.admob_interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Ad_Google.this is needed because the callback parameter shadows the
                        // field.
                        Ad_Google.this.interstitialAd = interstitialAd;
                        isInterLoaded = true;
                        // The fields are set before onInterDone, so a listener reading
                        // isInterLoaded sees true.
                        mOnAdListener.onInterDone();
                        interstitialListener();
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isInterLoaded = false;
                        // No parameter shadows the name here, so this clears the field.
                        interstitialAd = null;
                        mOnAdListener.onInterDone();
                    }
                });
    }

    /**
     * Requires interstitialAd to be non-null; it runs only from onAdLoaded, right after the field
     * is assigned.
     */
    private void interstitialListener() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isInterLoaded = false;
                mOnAdListener.onAdClosed();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                isInterLoaded = false;
                interstitialAd = null;
                mOnAdListener.onAdClosed();
            }
            // The ad is dropped as soon as it is displayed, so a second show needs a new
            // loadInterstitial. Dismissal later still reports onAdClosed.
            @Override
            public void onAdShowedFullScreenContent() {
                isInterLoaded = false;
                interstitialAd = null;
            }
        });
    }

    /**
     * Neither load outcome notifies the listener, so callers poll isRewardedLoaded.
     */
    public void loadRewarded(Context context) {
        isRewardedLoaded = false;
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context,LINK.allJsonData.admob_rewarded, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        Ad_Google.this.rewardedAd = rewardedAd;
                        isRewardedLoaded = true;
                        rewardedListener();
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isRewardedLoaded = false;
                        rewardedAd = null;
                    }
                });
    }

    private void rewardedListener() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isRewardedLoaded = false;
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                isRewardedLoaded = false;
                rewardedAd = null;
                // A rewarded show failure reports onAdFailed, whereas an interstitial show failure
                // reports onAdClosed.
                mOnAdListener.onAdFailed();
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                isRewardedLoaded = false;
                mOnAdListener.onAdClosed();
            }
        });
    }

    public void setOnAdListener(OnAdListener listener) {
        mOnAdListener = listener;
    }

    public interface OnAdListener {
        void onInterDone();
        void onAdClosed();
        void onAdFailed();
    }

    public void loadAdmobBanner(Activity activity, Context context){
        RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        // Each call creates and adds a new AdView with the configured unit id.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(LINK.allJsonData.admob_banner);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        bannerAdLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * No failure listener is set, so native_ad_temp stays visible unless an ad arrives.
     */
    public void loadAdmobNative(Activity activity, Context context){
        TemplateView template = activity.findViewById(R.id.admobNativeLayout);

        AdLoader adLoader = new AdLoader.Builder(context, LINK.allJsonData.admob_native)
                .forNativeAd(nativeAd -> {
                    isNativeLoaded = true;
                    template.setStyles(new NativeTemplateStyle.Builder().build());
                    template.setNativeAd(nativeAd);
                    template.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
