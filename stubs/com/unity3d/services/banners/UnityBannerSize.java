// Stand-in for the Unity Ads SDK (ad service, not rebuilt): only what the app calls.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
