/*
 * Starts Details with a guide position and a result code as extras, then checks the guide shown,
 * its optional link button and the result handed back on Back; the expected strings come from the
 * sample config.
 */
package com.TalnoNia.App.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.TalnoNia.App.R;
import com.TalnoNia.App.ScreenTest;

import org.junit.Test;

public class DetailsTest extends ScreenTest {

    /**
     * The result extra is passed along unchanged, and the last test reads it back; the 100 ms wait
     * lets posted work run.
     */
    private static Details details(int position, int result) {
        Details details = start(Details.class, new Intent().putExtra("position", position).putExtra("result", result));
        idle(100);
        return details;
    }

    private static String text(Details details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGuideWithItsButtonBannerAndNativeAd() {
        Details details = details(1, 0);
        assertEquals("Tips and tricks", text(details, R.id.title));
        // trim ignores any whitespace around the text.
        assertEquals("Collect stars to go faster.", text(details, R.id.text).trim());
        assertEquals("Keep one boost for the last level.", text(details, R.id.textTwo));
        assertTrue(shows(details.findViewById(R.id.btn)));
        assertEquals("Open the website", text(details, R.id.txtBTN));
        details.findViewById(R.id.btn).performClick();
        Intent open = next(details);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The button fires a view intent for the guide's button URL.
        assertEquals("https://example.com/tips", open.getDataString());
        assertTrue(shows(details.findViewById(R.id.bannerContainer)));
        assertTrue(shows(details.findViewById(R.id.applovin_native_layout)));
        assertFalse(shows(details.findViewById(R.id.native_ad_temp)));
    }

    @Test
    public void noButtonUnlessTheGuideAsksForIt() {
        // Guide 0 does not ask for a button, so btn stays hidden.
        Details details = details(0, 0);
        assertEquals("Welcome! This guide shows the first steps.", text(details, R.id.text));
        assertFalse(shows(details.findViewById(R.id.btn)));
    }

    @Test
    public void backReturnsTheResultExtra() {
        // Back finishes with RESULT_OK and returns the extra it was given, here 2.
        Details details = details(0, 2);
        details.onBackPressed();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(2, shadowOf(details).getResultIntent().getIntExtra("result", 0));
    }
}
