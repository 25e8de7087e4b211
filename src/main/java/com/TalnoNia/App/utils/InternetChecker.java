/*
 * Tells whether the device has a connected active network and, when it has none, shows a dialog
 * with one button; Splash calls both before it downloads.
 */
package com.TalnoNia.App.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.TalnoNia.App.R;

public class InternetChecker {
    private final Context context;

    public InternetChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null network info means there is no default network, which the tests' offline helper
        // sets up; "connected" only means the link is up, not that the config server will answer.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Tells the user there is no connection; the button only closes the dialog, so the user tries
     * the action again.
     */
    public void showNoInternetDialog() {
        new AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_no_network)
                .setTitle(R.string.no_internet_connection)
                .setMessage(R.string.connect_msg)
                .setPositiveButton(R.string.try_again, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
