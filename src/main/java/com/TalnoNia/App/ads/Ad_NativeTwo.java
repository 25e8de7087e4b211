/*
 * Picks the native ad network named by LINK.allJsonData.Native and passes the activity to that
 * network's helper, which loads the ad into the activity's layout.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;

import com.TalnoNia.App.LINK;

public class Ad_NativeTwo {

    private final Activity activity;
    private final Context context;

    private final Ad_Google adGoogle;
    private final Ad_Fan adFan;
    private final Ad_Max adMax;

    public Ad_NativeTwo(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        adGoogle = new Ad_Google();
        adFan = new Ad_Fan();
        adMax = new Ad_Max();
    }

    /**
     * Native must not be null. A value that matches none of the three constants loads nothing and,
     * unlike Ad_Natives, leaves the placeholder view untouched.
     */
    public void loadNative() {
        if (LINK.allJsonData.Native.equals(LINK.applovin)) {
            adMax.loadApplovinNative(activity);
        } else if (LINK.allJsonData.Native.equals(LINK.admob)) {
            adGoogle.loadAdmobNative(activity, context);
        } else if (LINK.allJsonData.Native.equals(LINK.facebook)) {
            adFan.loadFacebookNative(activity, context);
        }
    }
}
