/*
 * Loads one banner into the activity's layout, using the network named by LINK.allJsonData.Banner.
 * The constructor builds one helper per network, and loadBanner calls only the helper whose case
 * matches.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;

import com.TalnoNia.App.LINK;

public class Ad_Banners {
    private final Context context;
    private final Activity activity;
    public final Ad_Iron adIron;
    private final Ad_Max adMax;
    private final Ad_Fan adFan;
    private final Ad_Google adGoogle;
    public final Ad_Unity adUnity;

    public Ad_Banners(Context context,Activity activity){
        this.context = context;
        this.activity = activity;
        adIron = new Ad_Iron();
        adMax = new Ad_Max();
        adFan = new Ad_Fan();
        adGoogle = new Ad_Google();
        adUnity = new Ad_Unity();
    }

    public void loadBanner(){
        // LINK.unity and the other labels must be compile-time String constants for this switch to
        // compile. A value matching no label loads nothing. A null value throws
        // NullPointerException, because a String switch hashes its operand.
        switch (LINK.allJsonData.Banner){
            case LINK.unity:
                adUnity.loadUnityBanner(activity);
                break;
            case LINK.ironSource:
                adIron.loadIronSourceBanner(activity);
                break;
            case LINK.applovin:
                adMax.loadApplovinBanner(activity);
                break;
            case LINK.facebook:
                adFan.loadFacebookBanner(activity,context);
                break;
            case LINK.admob:
                adGoogle.loadAdmobBanner(activity,context);
                break;
        }
    }
}
