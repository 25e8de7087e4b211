/*
 * Runs the real launcher, so the config is downloaded over HTTP just as in the app.
 */
package com.TalnoNia.App;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.TalnoNia.App.appActivities.Main;
import com.TalnoNia.App.appActivities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command, not a test: plays the host (Android) for the app. It launches the
 * launcher activity, runs the main looper until it opens Main, then prints Main's texts and saves
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent main = null;
        // Idling the looper is not enough, because the download runs on its own thread; sleeping
        // 10 ms each round gives it about 10 s to post its result.
        for (int i = 0; i < 1000 && main == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
            main = shadowOf(splash).getNextStartedActivity();
        }
        if (main == null) {
            // The launcher's texts show whether it stopped on the retry screen.
            throw new AssertionError("Main did not open; the launcher shows:\n" + ScreenTest.texts(splash.getWindow().getDecorView()));
        }
        Main screen = Robolectric.buildActivity(Main.class, main).setup().get();
        // 2.5 s of looper time lets Main's delayed work run before the capture.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        View root = screen.getWindow().getDecorView();
        System.out.println("Main shows:\n" + ScreenTest.texts(root));
        // At mdpi one dp is one pixel, so the bitmap matches the window in pixels; NATIVE graphics
        // mode makes the draw produce real pixels. The target directory must already exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
