/*
 * Robolectric tests that drive the Main screen through the ScreenTest helpers and check which
 * screen, link, dialog or toast each action produces. Each test builds a fresh Main, lets its
 * start-up run, clicks a button or presses back, and then inspects the Intent that was started.
 * Several tests change fields of the static config LINK.allJsonData before starting Main, so Main
 * reads those values when it starts. The rating tests also read and write the rated flag stored
 * through SP.
 */
package com.TalnoNia.App.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ScreenTest;
import com.TalnoNia.App.ads.Ad_Max;
import com.TalnoNia.App.utils.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends ScreenTest {

    /**
     * Starts Main and advances the main looper 2500 ms. The first test shows this is long enough
     * for the splash dialog to close and the scroll content to appear.
     */
    private static Main main() {
        Main main = start(Main.class, null);
        idle(2500);
        return main;
    }

    private static String opened(Main main) {
        Intent next = next(main);
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void splashOverlayThenContentWithBannerAndNative() {
        // Calls start directly instead of main() so the state before the 2500 ms idle can be
        // asserted.
        Main main = start(Main.class, null);
        assertFalse(shows(main.findViewById(R.id.scv)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(2500);
        assertTrue(shows(main.findViewById(R.id.scv)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(main.findViewById(R.id.bannerContainer)));
        assertTrue(texts(main.findViewById(R.id.bannerAd)).contains("Ad"));
        assertTrue(shows(main.findViewById(R.id.applovin_native_layout)));
        assertFalse(shows(main.findViewById(R.id.native_ad_temp)));
    }

    @Test
    public void startShowsLoadingThenTheInterstitialThenList() {
        Main main = main();
        main.findViewById(R.id.start).performClick();
        assertTrue(dialogTexts().contains(main.getString(R.string.loading)));
        // After 2100 ms List has been opened; after another 1000 ms the loading dialog must also
        // be gone.
        idle(2100);
        assertEquals(List.class.getName(), opened(main));
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startOfflineShowsTheNoInternetDialogAndNoList() {
        Main main = main();
        // Goes offline only after start-up, so the start-up runs online and only the click sees no
        // connection.
        offline();
        main.findViewById(R.id.start).performClick();
        idle(2100);
        assertTrue(dialogTexts().contains(main.getString(R.string.connect_msg)));
        assertNull(opened(main));
    }

    @Test
    public void nullOrEmptyInterstitialGoesStraightToList() {
        // Both the literal string "null" and the empty string must skip the interstitial; each
        // pass starts a fresh Main.
        for (String network : new String[]{"null", ""}) {
            LINK.allJsonData.Interstitial = network;
            Main main = main();
            main.findViewById(R.id.start).performClick();
            idle(2000);
            assertEquals(List.class.getName(), opened(main));
        }
    }

    @Test
    public void anExpiredOrNotYetLoadedInterstitialStillLeadsToList() {
        Main main = main();
        // 61 minutes is past the one hour after which the Facebook interstitial stub reports
        // itself invalidated, so its show() returns false and the app must still open List.
        idle(61 * 60 * 1000);
        main.findViewById(R.id.start).performClick();
        idle(2100);
        assertEquals("expired Facebook ad", List.class.getName(), opened(main));

        LINK.allJsonData.Interstitial = LINK.applovin;
        LINK.allJsonData.max = false;
        main = main();
        // As when the load has delivered no ad.
        Ad_Max.directInterstitialAd = null;
        main.findViewById(R.id.start).performClick();
        idle(2100);
        assertEquals("no AppLovin ad loaded", List.class.getName(), opened(main));
    }

    @Test
    public void rateOpensTheStorePage() {
        Main main = main();
        main.findViewById(R.id.rateBtn).performClick();
        assertEquals("market://details?id=com.TalnoNia.App", opened(main));
    }

    @Test
    public void suspendedShowsOnlyItsDialogAndUpdateOpensTheUrlOrTheStore() {
        LINK.allJsonData.app_suspended = true;
        LINK.allJsonData.suspended_URL = "https://example.com/new";
        Main main = main();
        assertFalse(shows(main.findViewById(R.id.scv)));
        String dialog = dialogTexts();
        assertTrue(dialog.contains("Update needed"));
        assertTrue(dialog.contains("This version is no longer served."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        assertEquals("https://example.com/new", opened(main));
        // Changed after start-up, so the second click shows the button reads the field when
        // clicked.
        LINK.allJsonData.suspended_URL = "com.other.app";
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        assertEquals("market://details?id=com.other.app", opened(main));
    }

    /**
     * The first back press does not finish but opens the rating dialog. Setting stars through its
     * listener closes the dialog and stores the rated flag, so the second back press finishes.
     */
    private static void rateOnExit(Main main, float stars) {
        main.onBackPressed();
        assertFalse(main.isFinishing());
        RatingBar ratingBar = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar);
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, stars, true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new SP(main).getIsRated(main));
        main.onBackPressed();
        assertTrue("rated: back finishes", main.isFinishing());
    }

    @Test
    public void backPromptsForARatingUntilRated() {
        Main main = main();
        rateOnExit(main, 4);
        // Four stars opens the store page, while two stars below opens nothing and shows a
        // thank-you toast.
        assertEquals("market://details?id=com.TalnoNia.App", opened(main));

        main = main();
        // The rated flag persists from the first Main in this test, so it is cleared before
        // prompting again.
        new SP(main).setIsRated(false, main);
        rateOnExit(main, 2);
        assertNull(opened(main));
        assertEquals("Thanks for rating our app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithThePromptOffFinishes() {
        LINK.allJsonData.rating_exit_popup = false;
        Main main = main();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void closingTheExitPromptLeaves() {
        Main main = main();
        main.onBackPressed();
        // Closing the prompt leaves the screen without storing a rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(main.isFinishing());
        assertFalse(new SP(main).getIsRated(main));
    }
}
