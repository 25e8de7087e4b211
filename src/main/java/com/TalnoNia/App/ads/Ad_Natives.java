/*
 * Loads a native ad from the network named by LINK.allJsonData.Native by delegating to the
 * matching helper with this activity, and hides the placeholder when no network matches.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;

public class Ad_Natives {

    private final Activity activity;
    private final Context context;

    private final Ad_Max adMax;
    private final Ad_Fan adFan;
    private final Ad_Google adGoogle;

    /**
     * Each object gets its own helper instances, though Ad_Max's static fields stay shared across
     * them.
     */
    public Ad_Natives(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        adMax = new Ad_Max();
        adFan = new Ad_Fan();
        adGoogle = new Ad_Google();
    }

    public void loadNative() {
        if (LINK.allJsonData.Native.equals(LINK.applovin)) {
            adMax.loadApplovinNative(activity);
        } else if (LINK.allJsonData.Native.equals(LINK.admob)) {
            adGoogle.loadAdmobNative(activity, context);
        } else if (LINK.allJsonData.Native.equals(LINK.facebook)) {
            adFan.loadFacebookNative(activity, context);
        } else {
            // No network matched, so the native_ad_temp placeholder is hidden; the activity's
            // layout must contain that id.
            activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
        }
    }

}
