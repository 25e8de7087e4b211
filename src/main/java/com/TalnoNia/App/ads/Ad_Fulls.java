/*
 * Manages one interstitial per screen. loadInter and showInterstitial both switch on
 * LINK.allJsonData.Interstitial to pick a network helper. loadInter first registers a listener on
 * that helper that forwards only its close event to OnInterListener.onInterDismissed, then starts
 * the load. On show, a network with no ad ready reports onInterDismissed at once; otherwise the
 * report comes later from the helper's close callback. setOnInterListener must be called before
 * any load or show, because mOnInterListener is used without a null check.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;

import com.TalnoNia.App.LINK;

public class Ad_Fulls {

    private final Ad_Iron adIron;
    private final Ad_Max adMax;
    private final Ad_Google adGoogle;
    private final Ad_Fan adFan;
    public final Ad_Unity adUnity;
    private final Activity activity;
    private final Context context;
    /**
     * Single receiver for every network's dismissal.
     */
    private OnInterListener mOnInterListener;

    public Ad_Fulls(Activity activity,Context context){
        this.activity = activity;
        this.context = context;
        adIron = new Ad_Iron();
        adMax = new Ad_Max();
        adGoogle = new Ad_Google();
        adFan = new Ad_Fan();
        adUnity = new Ad_Unity();
    }
    /**
     * Load completion and failure are ignored here; readiness is checked at show time through
     * adGoogle.isInterLoaded.
     */
    public void loadAdmobInter(){
        adGoogle.setOnAdListener(new Ad_Google.OnAdListener() {
            @Override
            public void onInterDone() {
            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdFailed() {
            }
        });
        adGoogle.loadInterstitial(context);
    }
    public void loadFacebookInter(){
        adFan.setOnAdListener(new Ad_Fan.OnAdListener() {
            @Override
            public void onInterDone() {

            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdComplete() {

            }
        });
        adFan.loadInterstitial(context);
    }
    public void loadIronSourceInter(){
        adIron.setOnAdListener(new Ad_Iron.OnAdListener() {
            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdCompleted() {

            }
        });
        // IronSource loading takes the Activity, while the Google and Facebook helpers take the
        // Context.
        adIron.loadInterstitial(activity);
    }
    public void loadApplovinInter(){
        adMax.setOnAdListener(new Ad_Max.OnAdListener() {
            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdComplete() {

            }
        });
        // The max flag chooses between two Ad_Max load paths. showApplovinInter tests the same
        // flag, so load and show match only while the flag stays unchanged between them.
        if (LINK.allJsonData.max){
            adMax.loadInterstitial(activity);
        } else {
            adMax.loadDirectInterstitial(activity);
        }
    }
    public void loadUnityInter(){
        adUnity.setOnAdListener(new Ad_Unity.OnAdListener() {
            @Override
            public void onAdCompleted() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClose() {
                mOnInterListener.onInterDismissed();
            }
        });
        adUnity.loadInterstitial();
    }
    public void showIronSourceInter(){
        // showInterstitial returns false when IronSource has no interstitial ready, and the caller
        // then gets its dismissal right away.
        if (!adIron.showInterstitial()) mOnInterListener.onInterDismissed();
    }
    public void showApplovinInter(){
        if (LINK.allJsonData.max){
            if (!adMax.showInterstitial()) {
                mOnInterListener.onInterDismissed();
            }
        } else {
            if (!adMax.showDirectInterstitial()) {
                mOnInterListener.onInterDismissed();
            }
        }
    }
    public void showAdmobInter(){
        // isInterLoaded is set together with interstitialAd in Ad_Google's onAdLoaded, so a true
        // flag means the ad is present.
        if (adGoogle.isInterLoaded){
            adGoogle.interstitialAd.show(activity);
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    public void showFacebookInter(){
        // An invalidated ad counts as not ready, and so does show() returning false; both report
        // dismissal at once.
        if (adFan.isInterLoaded && !adFan.interstitialAd.isAdInvalidated()){
            if (!adFan.interstitialAd.show()) mOnInterListener.onInterDismissed();
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    public void showUnityInter(){
        if (!adUnity.showInterstitial(activity)) mOnInterListener.onInterDismissed();
    }
    public void setOnInterListener(OnInterListener listener) {
        mOnInterListener = listener;
    }

    /**
     * "null" and "" are listed but behave like any unmatched value: no load starts.
     */
    public void loadInter(){
        switch (LINK.allJsonData.Interstitial){
            case LINK.unity:
                loadUnityInter();
                break;
            case LINK.ironSource:
                loadIronSourceInter();
                break;
            case LINK.applovin:
                loadApplovinInter();
                break;
            case LINK.facebook:
                loadFacebookInter();
                break;
            case LINK.admob:
                loadAdmobInter();
                break;
            case "null":
                break;
            case "":
                break;
        }
    }

    /**
     * The default branch catches "null", "", and unknown names. For example, with Interstitial "",
     * loadInter does nothing and this call fires onInterDismissed immediately, so the caller is
     * not left waiting.
     */
    public void showInterstitial() {
        switch (LINK.allJsonData.Interstitial){
            case LINK.ironSource:
                showIronSourceInter();
                break;
            case LINK.applovin:
                showApplovinInter();
                break;
            case LINK.admob:
                showAdmobInter();
                break;
            case LINK.unity:
                showUnityInter();
                break;
            case LINK.facebook:
                showFacebookInter();
                break;
            default:
                mOnInterListener.onInterDismissed();
                break;
        }
    }

    public interface OnInterListener {
        void onInterDismissed();
    }
}
