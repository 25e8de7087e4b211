// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import adstubs.AdStubs;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        AdStubs.post(() -> {
            if (AdStubs.isEmpty(placementId)) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return AdStubs.ADVERTISER;
    }

    public String getAdBodyText() {
        return AdStubs.BODY;
    }

    public String getAdSocialContext() {
        return AdStubs.HEADLINE;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return AdStubs.CALL_TO_ACTION;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    // Puts placeholders in the media and icon views.
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
        AdStubs.fill(mediaView);
        AdStubs.fill(iconView);
    }

    // Nothing to undo: registering only filled the media views.
    public void unregisterView() {
    }

    // Builder and config in one: withAdListener(..).build() returns the same object.
    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
