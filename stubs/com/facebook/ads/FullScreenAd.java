// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): what its full-screen ads share.
package com.facebook.ads;

import android.os.SystemClock;

import adstubs.AdStubs;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    private boolean loaded;
    private boolean destroyed;
    private long loadedAt;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<L> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<L> config) {
        listener = config.listener;
        loaded = false;
        AdStubs.post(() -> {
            loaded = !AdStubs.isEmpty(placementId);
            loadedAt = SystemClock.elapsedRealtime();
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    // A loaded ad expires an hour after its load; a destroyed one is invalid at once.
    public boolean isAdInvalidated() {
        return destroyed || SystemClock.elapsedRealtime() - loadedAt > 60 * 60 * 1000L;
    }

    public void destroy() {
        destroyed = true;
    }

    // Returns false, with no callback, when no ad is loaded or it is invalidated.
    public boolean show() {
        if (!loaded || isAdInvalidated()) {
            return false;
        }
        loaded = false;
        AdStubs.post(this::showCallbacks);
        return true;
    }

    abstract void showCallbacks();

    // Builder and config in one: withAdListener(..).build() returns the same object.
    public static final class LoadConfig<L> {
        private L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
