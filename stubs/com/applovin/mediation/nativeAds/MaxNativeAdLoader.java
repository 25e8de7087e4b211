// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import adstubs.AdStubs;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub any non-empty id binds fixed sample texts, a coloured icon and an "Ad" box. The
     * SDK instead fetches real ad content over the network.
     */
    public void loadAd(MaxNativeAdView view) {
        AdStubs.post(() -> {
            if (AdStubs.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
                return;
            }
            bind(view);
            listener.onNativeAdLoaded(view, new MaxAd());
        });
    }

    // Nothing is held per ad, so there is nothing to release.
    public void destroy(MaxAd ad) {
    }

    private static void bind(MaxNativeAdView view) {
        MaxNativeAdViewBinder binder = view.binder;
        setText(view.findViewById(binder.titleTextViewId), AdStubs.HEADLINE);
        setText(view.findViewById(binder.bodyTextViewId), AdStubs.BODY);
        setText(view.findViewById(binder.advertiserTextViewId), AdStubs.ADVERTISER);
        setText(view.findViewById(binder.callToActionButtonId), AdStubs.CALL_TO_ACTION);
        ImageView icon = view.findViewById(binder.iconImageViewId);
        if (icon != null) {
            icon.setImageDrawable(new ColorDrawable(AdStubs.COLOR));
        }
        ViewGroup media = view.findViewById(binder.mediaContentViewGroupId);
        if (media != null) {
            AdStubs.fill(media);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
