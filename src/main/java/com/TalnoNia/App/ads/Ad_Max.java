/*
 * Loads and shows AppLovin ads in two ways per format: through MAX mediation (MaxInterstitialAd,
 * MaxRewardedAd, MaxAdView) and through the direct AppLovin SDK (AppLovinInterstitialAdDialog,
 * AppLovinIncentivizedInterstitial, AppLovinAdView). Each load method starts an asynchronous
 * request, and its matching show method returns false when no ad is ready, leaving the caller to
 * report failure. Show outcomes reach the one OnAdListener stored by setOnAdListener, which every
 * callback calls directly, so it has to be set before an ad is shown. The banner chooses its path
 * by LINK.allJsonData.max, while the native loader always uses MAX.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;

public class Ad_Max {
    /**
     * These fields are static, so every Ad_Max instance shares the direct rewarded ad and the
     * direct interstitial's loaded ad. A load through one instance can be shown through another.
     */
    public static AppLovinIncentivizedInterstitial directRewardedAd;
    public static AppLovinAd directInterstitialAd;
    /**
     * Created per instance by loadDirectInterstitial and null before that, so
     * showDirectInterstitial returns false on an instance that never loaded, even when another
     * instance has filled the shared directInterstitialAd.
     */
    private AppLovinInterstitialAdDialog directInterstitialDialog;
    /**
     * Receives every format's callbacks; the anonymous listeners read this field when they fire,
     * so calling setOnAdListener again redirects the callbacks of ads already loaded or showing.
     */
    private OnAdListener mOnAdListener;
    /**
     * The native ad currently displayed, kept so the next successful load can destroy it before
     * replacing it.
     */
    private MaxAd nativeAdApplovin;
    /**
     * Null until loadInterstitial runs; showInterstitial dereferences it, so a load has to come
     * first.
     */
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Null until loadRewarded runs, and showRewarded needs it set just as showInterstitial needs
     * maxInterstitialAd.
     */
    private MaxRewardedAd maxRewardedAd;

    /**
     * Returns true once loadDirectInterstitial has created the dialog and adReceived has stored an
     * ad in directInterstitialAd.
     */
    public boolean showDirectInterstitial() {
        if (directInterstitialDialog != null && directInterstitialAd != null) {
            // Replaces the listener set in loadDirectInterstitial with one that behaves the same,
            // so hiding the ad always reaches onAdClosed on the current mOnAdListener.
            directInterstitialDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adHidden(AppLovinAd ad) {
                    mOnAdListener.onAdClosed();
                }

                @Override
                public void adDisplayed(AppLovinAd ad) {

                }
            });
            directInterstitialDialog.showAndRender(directInterstitialAd);
            return true;
        } else
            return false;

    }

    /**
     * The request is asynchronous and the dialog is created right away. A showDirectInterstitial
     * call immediately afterwards can run before adReceived has stored an ad, and then returns
     * false.
     */
    public void loadDirectInterstitial(final Activity activity) {
        // Asks the SDK's ad service for the next interstitial-sized ad. Only success writes
        // directInterstitialAd; a failure keeps whatever ad the static field already held.
        AppLovinSdk.getInstance(activity)
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        directInterstitialAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {

                    }
                });

        // Each call builds a new dialog bound to this activity, replacing the dialog this instance
        // held before.
        directInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        directInterstitialDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                mOnAdListener.onAdClosed();
            }
        });
    }

    /**
     * Returns false without calling the listener when the ad from loadInterstitial is still
     * loading or failed to load; otherwise the outcome arrives later through onAdHidden or
     * onAdDisplayFailed.
     */
    public boolean showInterstitial() {
        if (maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
            return true;
        } else return false;

    }

    /**
     * Creates a fresh MaxInterstitialAd for applovin_interstitial_id on each call and starts
     * loading it. Load results are ignored, so a failed load shows up only as showInterstitial
     * returning false.
     */
    public void loadInterstitial(final Activity activity) {
        maxInterstitialAd = new MaxInterstitialAd(LINK.allJsonData.applovin_interstitial_id, activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            // A display failure is reported as onAdClosed, so the caller carries on as after a
            // normal close instead of seeing a failure.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                mOnAdListener.onAdClosed();
            }
        });

        maxInterstitialAd.loadAd();
    }

    /**
     * Returns true when loadDirectRewarded's ad is ready to display. Only a verified reward
     * reaches onAdComplete; over-quota, rejected and validation-failed results reach only
     * onAdClosed.
     */
    public boolean showDirectRewarded(final Activity activity) {
        if (directRewardedAd != null && directRewardedAd.isAdReadyToDisplay()) {
            // The third argument passes no playback listener; rewards go to the first listener and
            // hiding goes to the display listener.
            directRewardedAd.show(activity, new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
                    mOnAdListener.onAdComplete();
                }

                @Override
                public void userOverQuota(AppLovinAd ad, Map<String, String> response) {

                }

                @Override
                public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd ad, int responseCode) {

                }
            }, null, new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {

                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    mOnAdListener.onAdClosed();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the shared static directRewardedAd with a new instance, so showDirectRewarded on
     * any instance then sees this load.
     */
    public void loadDirectRewarded(Activity activity) {
        directRewardedAd = AppLovinIncentivizedInterstitial.create(activity);
        directRewardedAd.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Retries once straight away; the retry has no listener, so a second failure is
                // not retried.
                directRewardedAd.preload(null);
            }
        });
    }

    /**
     * Needs loadRewarded first; isReady is false while the ad is still loading or after a failed
     * load.
     */
    public boolean showRewarded() {
        if (maxRewardedAd.isReady()) {
            maxRewardedAd.showAd();
            return true;
        } else return false;
    }

    public void loadRewarded(Activity activity) {
        // The instance is obtained for applovin_rewarded_id, and setListener below replaces this
        // object's listener on every call.
        maxRewardedAd = MaxRewardedAd.getInstance(LINK.allJsonData.applovin_rewarded_id, activity);
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Unlike the interstitial, a display failure here reaches onAdFailed rather than
                // onAdClosed.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Only the reward callback reports completion; onRewardedVideoCompleted on its own
                // does not.
                mOnAdListener.onAdComplete();
            }
        });

        maxRewardedAd.loadAd();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    /**
     * Adds a banner to the activity's bannerAd RelativeLayout and makes bannerContainer visible,
     * so the activity's layout must contain both ids. With max set, the MAX banner spans the full
     * width at the banner_height dimension.
     */
    public void loadApplovinBanner(final Activity activity) {
        RelativeLayout container = activity.findViewById(R.id.bannerAd);
        if (LINK.allJsonData.max) {
            MaxAdView adView = new MaxAdView(LINK.allJsonData.applovin_banner_id, activity);
            int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height));
            activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            container.addView(adView);
            adView.loadAd();
        } else {
            AppLovinAdSize adSize;
            // Tablets get the leaderboard size and phones get the standard banner size.
            if (AppLovinSdkUtils.isTablet(activity)) {
                adSize = AppLovinAdSize.LEADER;
            } else {
                adSize = AppLovinAdSize.BANNER;
            }
            AppLovinAdView adView = new AppLovinAdView(adSize, activity);
            activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            container.addView(adView);
            adView.loadNextAd();
        }
    }

    /**
     * Loads one MAX native ad into the activity's applovin_native_layout, using the
     * applovin_native layout whose view ids the binder maps to title, body, advertiser, icon,
     * media and call-to-action.
     */
    public void loadApplovinNative(final Activity activity) {
        FrameLayout nativeContainer = activity.findViewById(R.id.applovin_native_layout);
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // This same view object is passed to loadAd and later added to the container, so the
        // loader renders the ad into it.
        final MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);
        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(LINK.allJsonData.applovin_native_id, activity);
        nativeAdLoader.loadAd(nativeAdView);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView view, final MaxAd ad) {
                super.onNativeAdLoaded(view, ad);

                // Destroys the previously held ad before keeping the new one, so this instance
                // holds at most one native ad.
                if (nativeAdApplovin != null) {
                    nativeAdLoader.destroy(nativeAdApplovin);
                }

                nativeAdApplovin = ad;
                // Clearing first keeps repeated loads from stacking views in the container.
                nativeContainer.removeAllViews();
                nativeContainer.addView(nativeAdView);
                nativeContainer.setVisibility(View.VISIBLE);
                // The native_ad_temp view is hidden only after a successful load; on a failed load
                // it stays visible.
                activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
    }

    /**
     * onAdClosed covers hidden ads and failed interstitial shows.
     * onAdComplete means a reward was earned.
     */
    public interface OnAdListener {

        void onAdClosed();

        void onAdComplete();

        void onAdFailed();
    }
}
