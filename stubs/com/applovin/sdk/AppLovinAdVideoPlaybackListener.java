// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.sdk;

// The app passes none, so it has no members here.
public interface AppLovinAdVideoPlaybackListener {
}
