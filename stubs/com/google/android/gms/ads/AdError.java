// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): only what the app calls.
package com.google.android.gms.ads;

public class AdError {
}
