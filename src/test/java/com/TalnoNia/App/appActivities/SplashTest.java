/*
 * Robolectric tests for the Splash launcher, which loads its config from the URL held in the
 * system property Splash.CONFIG_URL_PROPERTY. serve() answers every path with a fixed status and
 * body from a JDK HttpServer on loopback and points that property at it. await() polls until
 * Splash opens a screen or shows its error text. stopServer() clears the property and stops the
 * server after each test.
 */
package com.TalnoNia.App.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ScreenTest;
import com.TalnoNia.App.utils.SP;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SplashTest extends ScreenTest {
    /**
     * Set by serve(); stopped in stopServer().
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Cleared so a later test does not read a URL whose server has stopped.
        System.clearProperty(Splash.CONFIG_URL_PROPERTY);
        if (server != null) server.stop(0);
    }

    /**
     * Serves the body with the status on loopback and points the launcher at it.
     */
    private void serve(int status, String body) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress() below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count, not the character count, so the response length
            // matches the UTF-8 body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(Splash.CONFIG_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
    }

    /**
     * Runs the main looper until the launcher opens a screen or shows its error.
     */
    private static Intent await(Splash splash) throws InterruptedException {
        // Up to 500 rounds, each sleeping 10 ms of real time so the request can complete. The wait
        // therefore lasts at least five seconds before giving up with null. It returns null as
        // soon as the error text shows.
        for (int i = 0; i < 500; i++) {
            idle(10);
            Intent next = next(splash);
            if (next != null || shows(splash.findViewById(R.id.textView))) return next;
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void goodConfigOpensMainAndKeepsSavedUnlocks() throws Exception {
        // Cleared so the guides checked below can only come from this load.
        LINK.allJsonData = null;
        serve(200, sampleConfig());
        Splash splash = start(Splash.class, null);
        // Unlocking "guide-3" before the load finishes shows up as guide index 2 being unlocked,
        // while index 3 stays locked.
        new SP(splash).setLocked("guide-3", false);
        Intent next = await(splash);
        assertNotNull(next);
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(4, LINK.allJsonData.guides.size());
        assertFalse("unlocked earlier", LINK.allJsonData.guides.get(2).isLocked());
        assertTrue(LINK.allJsonData.guides.get(3).isLocked());
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        offline();
        Splash splash = start(Splash.class, null);
        idle(100);
        assertTrue(dialogTexts().contains(splash.getString(R.string.connect_msg)));
        assertNull(next(splash));
    }

    @Test
    public void serverErrorOrBadConfigShowsTryAgain() throws Exception {
        serve(500, "oops");
        Splash splash = start(Splash.class, null);
        assertNull(await(splash));
        assertTrue(shows(splash.findViewById(R.id.textView)));
        assertTrue(shows(splash.findViewById(R.id.try_again_button)));
        // A second server serving malformed JSON replaces the first, and after a retry the error
        // button must still show.
        server.stop(0);
        serve(200, "[not a config");
        splash.findViewById(R.id.try_again_button).performClick();
        assertNull(await(splash));
        assertTrue(shows(splash.findViewById(R.id.try_again_button)));
    }
}
