// Stand-in for the ironSource mediation SDK (ad service, not rebuilt): only what the app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    boolean destroyed;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
