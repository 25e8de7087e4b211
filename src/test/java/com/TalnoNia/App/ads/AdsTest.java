/*
 * Runs every test once per network choice, six runs in all, with AppLovin tried both with and
 * without MAX. Before each test the setup writes the chosen network into all four slots of the
 * freshly parsed config, so each screen loads that network's ads. The tests then check what is
 * visible or count listener calls.
 */
package com.TalnoNia.App.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ScreenTest;
import com.TalnoNia.App.appActivities.Details;
import com.TalnoNia.App.appActivities.List;
import com.TalnoNia.App.appActivities.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each network the code names serves every ad slot, through the screens.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest extends ScreenTest {
    private final String network;
    private final boolean max;

    public AdsTest(String network, boolean max) {
        this.network = network;
        this.max = max;
    }

    @Parameters(name = "{0} max={1}")
    public static Collection<Object[]> networks() {
        // Entries are (network, max); max varies only for AppLovin, and the other networks run
        // with false.
        return Arrays.asList(new Object[][]{
                {LINK.facebook, false}, {LINK.admob, false}, {LINK.unity, false}, {LINK.ironSource, false},
                {LINK.applovin, true}, {LINK.applovin, false}});
    }

    @Before
    public void useNetwork() {
        LINK.allJsonData.Banner = network;
        LINK.allJsonData.Interstitial = network;
        LINK.allJsonData.Rewarded = network;
        LINK.allJsonData.Native = network;
        LINK.allJsonData.max = max;
    }

    @Test
    public void bannerAndNativeFillTheirSlots() {
        // Position 0 is a guide in the sample config; the 100 ms wait lets posted ad callbacks
        // run.
        Details details = start(Details.class, new Intent().putExtra("position", 0));
        idle(100);
        assertTrue(shows(details.findViewById(R.id.bannerContainer)));
        assertTrue(texts(details.findViewById(R.id.bannerAd)).contains("Ad"));
        assertFalse(shows(details.findViewById(R.id.native_ad_temp)));
        // Unity and ironSource have no native layout here, so 0 skips the native check for them.
        int nativeView = network.equals(LINK.facebook) ? R.id.facebookNativeLayout
                : network.equals(LINK.admob) ? R.id.admobNativeLayout
                : network.equals(LINK.applovin) ? R.id.applovin_native_layout : 0;
        if (nativeView != 0) {
            View ad = details.findViewById(nativeView);
            assertTrue(shows(ad));
            assertTrue(texts(ad).contains("Open"));
        }
    }

    @Test
    public void interstitialEndsInList() {
        Main main = start(Main.class, null);
        // The waits of 2500 ms and 2100 ms let Main's delayed work and the interstitial's
        // callbacks run before the started intent is read.
        idle(2500);
        main.findViewById(R.id.start).performClick();
        idle(2100);
        Intent next = next(main);
        // List here is the app's screen class, imported in place of java.util.List.
        assertEquals(List.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rewardedAdUnlocksTheGuide() {
        List list = start(List.class, null);
        idle(100);
        // Calls the click handler directly with position 3, a locked guide in the sample; the 1700
        // ms wait lets the reward offer dialog appear.
        list.onItemClick(null, 3);
        idle(1700);
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAdButton).performClick();
        idle(2100);
        assertFalse(LINK.allJsonData.guides.get(3).isLocked());
    }

    @Test
    public void rewardedAdReportsOneRewardAndAtMostOneClose() {
        List list = start(List.class, null);
        idle(100);
        // Reads the private adReward by reflection and replaces its listener, so calls counts
        // closed, failed and completed at indexes 0, 1 and 2.
        Ad_Reward adReward = ReflectionHelpers.getField(list, "adReward");
        int[] calls = new int[3];
        adReward.setRewardedListener(new Ad_Reward.RewardedListener() {
            public void onAdClosed() { calls[0]++; }
            public void onRewardedFailed() { calls[1]++; }
            public void onRewardedCompleted() { calls[2]++; }
        });
        adReward.showRewarded();
        idle(100);
        // Every network must report exactly one reward and no failure.
        assertEquals(1, calls[2]);
        assertEquals(0, calls[1]);
        // Unity's rewarded show reports no close.
        assertEquals(network.equals(LINK.unity) ? 0 : 1, calls[0]);
    }
}
