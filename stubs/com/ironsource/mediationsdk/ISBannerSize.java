// Stand-in for the ironSource mediation SDK (ad service, not rebuilt): only what the app calls.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}
