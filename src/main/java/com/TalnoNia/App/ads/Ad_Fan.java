/*
 * Wraps the com.facebook.ads SDK for interstitial, rewarded video, banner and native ads.
 * Interstitial and rewarded loads each keep one live ad object and destroy the previous one first.
 * They report outcomes through the isInterLoaded/isRewardedLoaded flags and the single
 * OnAdListener, and callers such as Ad_Fulls read the public fields to show the ad. Banner and
 * native loaders attach views to layouts found by id in the given activity, so those ids must
 * exist there. setOnAdListener must run before loadInterstitial or loadRewarded, since their
 * callbacks call the listener without a null check.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class Ad_Fan {
    public InterstitialAd interstitialAd;
    /**
     * True only between a successful onAdLoaded and the next dismissal, error or reload.
     */
    public boolean isInterLoaded;
    public boolean isRewardedLoaded;
    /**
     * Shared by the interstitial and rewarded callbacks; the latest setOnAdListener call replaces
     * it for both formats.
     */
    private OnAdListener mOnAdListener;
    public RewardedVideoAd rewardedVideoAd;

    public void loadInterstitial(Context context) {
        // Cleared before loading so a show attempt made during the load sees the ad as not ready.
        isInterLoaded = false;
        // The old ad is destroyed before the field is overwritten, so at most one interstitial is
        // held at a time.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(context,LINK.allJsonData.facebook_interstitial);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                isInterLoaded = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // onInterDone fires on both error and success, so a caller only learns that
                // loading ended and must read isInterLoaded for the outcome.
                isInterLoaded = false;
                mOnAdListener.onInterDone();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isInterLoaded = true;
                mOnAdListener.onInterDone();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through the load config rather than a setter on the ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }
    public void loadRewarded(Context context) {
        isRewardedLoaded = false;
        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        rewardedVideoAd = new RewardedVideoAd(context,LINK.allJsonData.facebook_rewarded);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            // Errors only clear the flag and call no listener, so a failed rewarded load is
            // visible only by polling isRewardedLoaded.
            @Override
            public void onError(Ad ad, AdError adError) {
                isRewardedLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isRewardedLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                // Completion and closing arrive as separate callbacks, so onAdClosed alone does
                // not mean the video was watched to the end.
                mOnAdListener.onAdComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                isRewardedLoaded = false;
                mOnAdListener.onAdClosed();
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }
    public void setOnAdListener(OnAdListener listener) {
        mOnAdListener = listener;
    }

    /**
     * onInterDone fires only for the end of an interstitial load, onAdClosed for the closing of
     * either format, and onAdComplete only for a finished rewarded video.
     */
    public interface OnAdListener {
        void onInterDone();

        void onAdClosed();

        void onAdComplete();
    }

    /**
     * Only the most recent banner is kept, and destroyFacebook releases that one.
     */
    private AdView facebookBannerAd;
    public void loadFacebookBanner(Activity activity,Context context){
        // The container is shown before the load starts; no listener is attached, so its
        // visibility does not depend on whether the banner fills.
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        facebookBannerAd = new AdView(context,LINK.allJsonData.facebook_banner, AdSize.BANNER_HEIGHT_50);
        bannerAdLayout.addView(facebookBannerAd);
        facebookBannerAd.loadAd();
    }

    /**
     * The null check lets this run before any banner has been loaded.
     */
    public void destroyFacebook(){
        if (facebookBannerAd != null){
            facebookBannerAd.destroy();
        }
    }

    public void loadFacebookNative(Activity activity,Context context){
        // Kept in a local, not a field; the listener captures it, and inflateAd receives it as a
        // parameter.
        NativeAd nativeAdFacebook = new NativeAd(context,LINK.allJsonData.facebook_native);
        NativeAdListener nativeAdListenerFacebook = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Errors are ignored, so the native_ad_temp placeholder stays visible, because only
            // inflateAd hides it.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflates only when the callback belongs to the ad created by this call.
                if (nativeAdFacebook == null || nativeAdFacebook != ad){
                    return;
                }
                inflateAd(nativeAdFacebook,activity,context);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeAdFacebook.loadAd(nativeAdFacebook.buildLoadAdConfig().withAdListener(nativeAdListenerFacebook).build());
    }
    /**
     * Hides the placeholder, shows facebookNativeLayout, inflates the facebook_native layout into
     * it, fills the text views and registers views for clicks.
     */
    public void inflateAd(NativeAd nativeAdFacebook, Activity activity,Context context) {
        nativeAdFacebook.unregisterView();
        activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
        NativeAdLayout adView = activity.findViewById(R.id.facebookNativeLayout);
        adView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added explicitly with addView.
        LinearLayout adViewInflate = (LinearLayout) inflater.inflate(R.layout.facebook_native, adView, false);
        adView.addView(adViewInflate);
        // Looked up on the activity rather than the inflated view, so it resolves to the first
        // view with this id in the activity's hierarchy.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAdFacebook, adView);
        // Clearing first leaves exactly one options view even if inflateAd runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adViewInflate.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewInflate.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewInflate.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewInflate.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewInflate.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewInflate.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewInflate.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAdFacebook.getAdvertiserName());
        nativeAdBody.setText(nativeAdFacebook.getAdBodyText());
        nativeAdSocialContext.setText(nativeAdFacebook.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, whereas GONE would collapse it.
        nativeAdCallToAction.setVisibility(nativeAdFacebook.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdFacebook.getAdCallToAction());
        sponsoredLabel.setText(nativeAdFacebook.getSponsoredTranslation());
        // Only the title and call-to-action are clickable; media and icon go to
        // registerViewForInteraction as their own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAdFacebook.registerViewForInteraction(adViewInflate, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
