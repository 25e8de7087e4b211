/*
 * Fetches the JSON config on a background thread and finishes on the main thread. loadConfig
 * checks the network and starts the thread, download turns the HTTP body into AllJsonData or
 * throws, and onConfigLoaded either shows the retry controls or applies the saved lock states and
 * publishes the result. A null result is the only way the thread reports failure. Setting the
 * system property before launch sends the download to another address.
 */
package com.TalnoNia.App.appActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.utils.AllJsonData;
import com.TalnoNia.App.utils.InternetChecker;
import com.TalnoNia.App.utils.SP;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Launcher: downloads the config into LINK.allJsonData, keeps the guides unlocked earlier, then
 * opens Main.
 */
public class Splash extends AppCompatActivity {
    /**
     * System property that points the config download elsewhere, such as a server on this machine.
     */
    public static final String CONFIG_URL_PROPERTY = "talnonia.config.url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The retry button runs the same path again; loadConfig hides the button first, so it
        // cannot be tapped to start a second download while one is running.
        findViewById(R.id.try_again_button).setOnClickListener(v -> loadConfig());
        loadConfig();
    }

    private void loadConfig() {
        findViewById(R.id.textView).setVisibility(View.GONE);
        findViewById(R.id.try_again_button).setVisibility(View.GONE);
        InternetChecker internetChecker = new InternetChecker(this);
        if (!internetChecker.isNetworkAvailable()) {
            internetChecker.showNoInternetDialog();
            findViewById(R.id.try_again_button).setVisibility(View.VISIBLE);
            return;
        }
        String url = System.getProperty(CONFIG_URL_PROPERTY, LINK.JSON_URL);
        // The handler posts back to the main looper, because views may only be touched on that
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            AllJsonData allJsonData = null;
            try {
                allJsonData = download(url);
            } catch (IOException | JsonParseException e) {
                Log.w("Splash", "config not loaded from " + url, e);
            }
            // Copies the reassigned local into an effectively final one so the posted lambda can
            // capture it.
            AllJsonData result = allJsonData;
            handler.post(() -> onConfigLoaded(result));
        }).start();
    }

    private static AllJsonData download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 15 s, so a stalled server ends as an IOException and then as the retry
        // screen, not a hung launcher.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200 is a failure, even another 2xx code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                AllJsonData allJsonData = new Gson().fromJson(reader, AllJsonData.class);
                // Gson returns null for an empty body, and guides stays null when its key is
                // missing; both become a parse error, so later code can count on a non-null guide
                // list.
                if (allJsonData == null || allJsonData.guides == null) {
                    throw new JsonParseException("no guides in the config");
                }
                return allJsonData;
            }
        } finally {
            connection.disconnect();
        }
    }

    private void onConfigLoaded(AllJsonData allJsonData) {
        if (allJsonData == null) {
            findViewById(R.id.textView).setVisibility(View.VISIBLE);
            findViewById(R.id.try_again_button).setVisibility(View.VISIBLE);
            return;
        }
        SP sp = new SP(this);
        for (AllJsonData.Guide guide : allJsonData.guides) {
            // A saved value overrides the config's: a guide marked locked in the JSON but unlocked
            // earlier stays open, while a guide with nothing saved keeps its config value.
            guide.setLocked(sp.getLocked(guide.getId(), guide.isLocked()));
        }
        LINK.allJsonData = allJsonData;
        startActivity(new Intent(this, Main.class));
        // finish removes the launcher from the back stack, so Back from Main does not return here.
        finish();
    }
}
