/*
 * Tests the guide list screen: its rows, the interstitial shown on a tap count, the rewarded ad
 * that unlocks a locked guide and saves it, the trip through Details that loads a failed rewarded
 * ad again, and the toolbar menu. Helpers start the screen, find a row's view, run the watch-ad
 * flow and catch the interstitial through its listener by reflection. The tests rely on the sample
 * config's order, in which positions 2 and 3 are locked guides.
 */
package com.TalnoNia.App.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ScreenTest;
import com.TalnoNia.App.ads.Ad_Fulls;
import com.TalnoNia.App.ads.Ad_Reward;
import com.TalnoNia.App.utils.SP;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class ListTest extends ScreenTest {

    static List list() {
        List list = start(List.class, null);
        idle(100);
        return list;
    }

    static View row(List list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows that fit on the 800 dp screen can be used.
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a locked guide, waits for the reward offer and taps Watch.
     */
    static void watchRewardedAdFor(List list, int position) {
        row(list, position).performClick();
        // The 1700 ms wait lets the offer dialog open, and the 2100 ms wait lets the ad finish and
        // the dialog close.
        idle(1700);
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAdButton).performClick();
        idle(2100);
    }

    /**
     * Taps the guide and tells whether Details opened, and whether through the interstitial.
     */
    private static boolean[] tap(List list, int position) {
        // Takes the private ad object and its current listener, then installs a wrapper that
        // records the show and calls the original listener, so the screen still goes on to
        // Details.
        Ad_Fulls adFulls = ReflectionHelpers.getField(list, "adFulls");
        Ad_Fulls.OnInterListener listener = ReflectionHelpers.getField(adFulls, "mOnInterListener");
        boolean[] shown = new boolean[1];
        adFulls.setOnInterListener(() -> {
            shown[0] = true;
            listener.onInterDismissed();
        });
        row(list, position).performClick();
        idle(2100);
        Intent next = next(list);
        // next is null when nothing was started; the first element is true only when the started
        // intent targets Details.
        return new boolean[]{next != null && next.getComponent().getClassName().equals(Details.class.getName()), shown[0]};
    }

    @Test
    public void showsTheGuidesWithTheLockedOnesMarkedAndTheBanner() {
        List list = list();
        String watch = list.getString(R.string.watch_ad);
        // Rows 0 to 3 each show their guide's title, and the watch-ad text appears exactly when
        // the guide is locked.
        for (int i = 0; i < 4; i++) {
            String row = texts(row(list, i));
            assertTrue(row.contains(LINK.allJsonData.guides.get(i).getTitle()));
            assertEquals(LINK.allJsonData.guides.get(i).isLocked(), row.contains(watch));
        }
        assertTrue(shows(list.findViewById(R.id.bannerContainer)));
        assertTrue(texts(list.findViewById(R.id.bannerAd)).contains("Ad"));
    }

    @Test
    public void everyThirdTapGoesThroughTheInterstitial() {
        List list = list();
        for (int tap = 1; tap <= 6; tap++) {
            boolean[] opened = tap(list, 0);
            assertTrue(opened[0]);
            // With the sample config, only taps 3 and 6 go through the interstitial; for tap 4, 4
            // % 3 is 1, so Details opens directly.
            assertEquals("tap " + tap, tap % 3 == 0, opened[1]);
        }
    }

    @Test
    public void stepZeroNeverAndStepOneAlwaysShowsTheInterstitial() {
        LINK.allJsonData.clicks_to_show_inter = 0;
        List list = list();
        // Each value is tried with two taps on a freshly started List.
        for (int tap = 1; tap <= 2; tap++) assertFalse(tap(list, 1)[1]);
        LINK.allJsonData.clicks_to_show_inter = 1;
        list = list();
        for (int tap = 1; tap <= 2; tap++) assertTrue(tap(list, 1)[1]);
    }

    @Test
    public void rewardUnlocksTheGuideRefreshesItsRowAndSavesIt() {
        List list = list();
        row(list, 2).performClick();
        idle(1700);
        // Tapping a locked row opens the offer dialog instead of Details.
        assertTrue(dialogTexts().contains(list.getString(R.string.watch_ad)));
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAdButton).performClick();
        // The loading indicator shows right after the tap, before any time has passed.
        assertTrue(shows(ShadowDialog.getLatestDialog().findViewById(R.id.loadingRewarded)));
        idle(2100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(LINK.allJsonData.guides.get(2).isLocked());
        // Position 2 is saved under guide-3, the guide's id.
        assertFalse(new SP(list).getLocked("guide-3", true));
        idle(100);
        // After 100 ms the row has been rebound without the watch-ad text, and guide 3 still being
        // locked shows that only the tapped guide changed.
        assertFalse(texts(row(list, 2)).contains(list.getString(R.string.watch_ad)));
        assertTrue(LINK.allJsonData.guides.get(3).isLocked());
    }

    @Test
    public void emptyRewardedIdShowsAdIsNotAvailable() {
        // Clearing the AdMob rewarded id makes the watch attempt fail: the dialog reports that the
        // ad is unavailable, Watch is hidden, and the guide stays locked.
        LINK.allJsonData.admob_rewarded = "";
        List list = list();
        watchRewardedAdFor(list, 2);
        assertTrue(dialogTexts().contains(list.getString(R.string.ad_is_not_available)));
        assertFalse(shows(ShadowDialog.getLatestDialog().findViewById(R.id.watchAdButton)));
        assertTrue(LINK.allJsonData.guides.get(2).isLocked());
    }

    @Test
    public void anExpiredOrNotYetLoadedRewardedAdIsAFailure() {
        LINK.allJsonData.Rewarded = LINK.facebook;
        List list = list();
        // Moves the clock 61 minutes past the Facebook ad's load, over the hour the test treats as
        // expiry, before trying to watch it.
        idle(61 * 60 * 1000);
        watchRewardedAdFor(list, 2);
        Ad_Reward adReward = ReflectionHelpers.getField(list, "adReward");
        assertEquals("expired Facebook ad", 2, adReward.rewardedState);

        LINK.allJsonData.Rewarded = LINK.applovin;
        LINK.allJsonData.max = false;
        adReward = ReflectionHelpers.getField(list(), "adReward");
        boolean[] failed = new boolean[1];
        adReward.setRewardedListener(new Ad_Reward.RewardedListener() {
            public void onAdClosed() { }
            public void onRewardedFailed() { failed[0] = true; }
            public void onRewardedCompleted() { }
        });
        // show is called right after load with no idling, so the direct-SDK AppLovin ad has not
        // loaded yet and the listener must hear a failure.
        adReward.loadRewarded();
        adReward.showRewarded();
        idle(100);
        assertTrue("AppLovin ad not yet loaded", failed[0]);
    }

    @Test
    public void failedRewardedAdIsLoadedAgainAfterDetailsCloses() {
        LINK.allJsonData.admob_rewarded = "";
        // The empty id makes the first attempt fail, and 0 keeps the interstitial out of the way,
        // so the tap goes straight to Details.
        LINK.allJsonData.clicks_to_show_inter = 0;
        List list = list();
        watchRewardedAdFor(list, 2);
        ShadowDialog.getLatestDialog().dismiss();
        LINK.allJsonData.admob_rewarded = "admob-rewarded-2";
        row(list, 0).performClick();
        idle(2100);
        // After the failed attempt, List sends 2 to Details as the result extra.
        Intent toDetails = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(2, toDetails.getIntExtra("result", 0));
        Details details = start(Details.class, toDetails);
        details.onBackPressed();
        // Hands Details' result back to List as the system would; List then loads the rewarded ad
        // again with the restored id, and the second watch unlocks guide 2.
        shadowOf(list).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle(100);
        watchRewardedAdFor(list, 2);
        assertFalse(LINK.allJsonData.guides.get(2).isLocked());
    }

    @Test
    public void menuRatesAndShares() {
        List list = list();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.rate));
        assertNotNull(toolbar.getMenu().findItem(R.id.share));
        // The menu actions are called directly with fake items: rate opens the store page for the
        // app's package, and share sends the share message followed by the store link.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=com.TalnoNia.App", next(list).getDataString());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent share = next(list);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(list.getString(R.string.share_msg)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.TalnoNia.App"));
    }
}
