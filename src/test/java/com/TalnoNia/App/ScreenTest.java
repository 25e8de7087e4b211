/*
 * The base class for the Robolectric screen tests, with static helpers that start activities,
 * advance the main looper's clock, cut the network and read what is on screen as text. The tests
 * share the global LINK.allJsonData, so parsing the sample again before each test undoes any
 * change an earlier test made to it.
 */
package com.TalnoNia.App;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TalnoNia.App.utils.AllJsonData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Shared by the screen tests: each starts with LINK.allJsonData parsed from the sample config in
 * stubs/, as the launcher leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public abstract class ScreenTest {

    @Before
    public void loadSampleConfig() throws IOException {
        LINK.allJsonData = new Gson().fromJson(sampleConfig(), AllJsonData.class);
    }

    public static String sampleConfig() throws IOException {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        return new String(Files.readAllBytes(Paths.get("stubs/config/config.json")), StandardCharsets.UTF_8);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper through the given time, so posted and delayed work happens.
     */
    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static Intent next(Activity activity) {
        // Each call removes the intent it returns, and returns null when nothing else was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static boolean shows(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * All texts shown under the view, one a line.
     */
    public static String texts(View view) {
        // A hidden view hides its whole subtree. A visible layout holding TextViews A and B gives
        // A, newline, B, newline; a view that is neither text nor a layout adds nothing.
        if (!shows(view)) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty when no dialog was shown or the latest one is already dismissed.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }
}
