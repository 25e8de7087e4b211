/*
 * Entry screen: when the remote config marks the app suspended, it shows only a blocking dialog
 * with an update link. Otherwise it sets up ads, a timed splash dialog, and start and rate
 * buttons. Start shows the loading dialog, checks the network two seconds later and shows an
 * interstitial, whose listener opens List. Interstitials from other networks are built in
 * initialize, and ironSource ones on every onResume. Back may first show a rating dialog when the
 * config enables it and SP records no rating yet.
 */
package com.TalnoNia.App.appActivities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ads.Ad_Banners;
import com.TalnoNia.App.ads.Ad_Fulls;
import com.TalnoNia.App.ads.Ad_NativeTwo;
import com.TalnoNia.App.utils.InternetChecker;
import com.TalnoNia.App.utils.SP;

public class Main extends AppCompatActivity {
    private CardView startBtn;
    private CardView rateBtn;
    private Dialog loadingDialog;
    private Ad_Fulls adFulls;
    private Ad_Banners adBanners;
    /**
     * Set only in initialize, so it stays null while the app is suspended.
     */
    SP shared;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The suspended path skips initialize entirely, so no ads, buttons, dialogs or SP are set
        // up.
        if (LINK.allJsonData.app_suspended) {
            suspendedDialog();
        } else {
            initialize();
        }
    }

    private void initialize() {
        shared = new SP(this);
        loadNative();
        loadInter();
        loadBanner();
        // The splash dialog is shown before the loading dialog and the buttons are set up; the
        // buttons sit under it until it dismisses itself.
        startViewDialog();
        loadingDialog();
        startBtn = findViewById(R.id.start);
        rateBtn = findViewById(R.id.rateBtn);
        initializeButtons();
    }

    private void loadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_window);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(loadingDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(layoutParams);
    }

    private void startViewDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable and full size, so nothing beneath it can be touched for 2.5 seconds; the
        // delayed step then reveals scv, hides the animation and dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_main);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        new Handler().postDelayed(() -> {
            findViewById(R.id.scv).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.animationView).setVisibility(View.GONE);
            dialog.dismiss();
        }, 2500);
        dialog.show();
    }

    private void initializeButtons() {
        startBtn.setOnClickListener(v -> {
            showInter();
        });
        rateBtn.setOnClickListener(v -> rate());

    }

    private void rate() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }

    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    private void showInter() {
        // The loading dialog stays until navigate dismisses it one second after List starts, or
        // until the network check fails.
        loadingDialog.show();
        new Handler().postDelayed(() -> {
            InternetChecker internetChecker = new InternetChecker(this);
            if (internetChecker.isNetworkAvailable()) {
                // List opens only through the listener set on adFulls in loadInter or onResume.
                adFulls.showInterstitial();
            } else {
                internetChecker.showNoInternetDialog();
                loadingDialog.dismiss();
            }

        }, 2000);
    }

    private void suspendedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, and the update button does not dismiss it, so the
        // suspended screen stays blocked.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.suspanded_window);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        ((TextView) dialog.findViewById(R.id.title)).setText(LINK.allJsonData.suspended_title);
        ((TextView) dialog.findViewById(R.id.msg)).setText(LINK.allJsonData.suspended_message);
        dialog.findViewById(R.id.btn_update).setOnClickListener(v -> update());
        dialog.show();


    }

    private void update() {
        final String suspendedURL = LINK.allJsonData.suspended_URL;
        if (suspendedURL.contains("https://")) {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(suspendedURL)));
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + suspendedURL)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + suspendedURL)));
            }
        }
    }

    private void navigate() {
        // List starts first, the ironSource banner is then destroyed, and the loading dialog is
        // dismissed one second later.
        startActivity(new Intent(this, List.class));
        destroyBanner();
        new Handler().postDelayed(() -> {
            loadingDialog.dismiss();
        }, 1000);
    }

    private void ratingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_app_window);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        // The preset of 4 is applied before the listener is attached, so it does not fire the
        // listener; only a change the user makes does. A rating of 3 or more opens the store, and
        // any rating records the app as rated.
        ratingBar.setRating(4);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= 3) {
                rate();
                dialog.dismiss();
                shared.setIsRated(true, this);
            } else {
                Toast.makeText(this, "Thanks for rating our app", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                shared.setIsRated(true, this);
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void ratingDialogExit() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_app_window);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setRating(4);
        // Same rating rules as ratingDialog; a rating closes only the dialog and leaves the user
        // on this screen.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= 3) {
                rate();
                dialog.dismiss();
                shared.setIsRated(true, this);
            } else {
                Toast.makeText(this, "Thanks for rating our app", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                shared.setIsRated(true, this);
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            // Calling super.onBackPressed skips this class's override, so the prompt does not
            // reappear and the screen closes.
            super.onBackPressed();
        });
        // This overrides the earlier setCancelable(true), so only the close button or a rating
        // change dismisses the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }


    private void loadInter() {
        if (!LINK.allJsonData.Interstitial.equals(LINK.ironSource)) {
            adFulls = new Ad_Fulls(this, this);
            // Interstitials from other networks are built once here, and the listener always opens
            // List.
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }

    }

    private void loadNative() {
        new Ad_NativeTwo(this, this).loadNative();
    }

    private void loadBanner() {
        // Unlike List, this loads a banner for every network; destroyBanner acts only on
        // ironSource.
        adBanners = new Ad_Banners(this, this);
        adBanners.loadBanner();
    }

    private void destroyBanner() {
        if (LINK.allJsonData.Banner.equals(LINK.ironSource)) {
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit prompt appears only when the config enables it and SP says the app was not
        // rated; otherwise back behaves normally.
        if (LINK.allJsonData.rating_exit_popup) {
            if (!shared.getIsRated(this)) {
                ratingDialogExit();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ironsource interstitial is rebuilt on every resume, replacing any earlier adFulls,
        // unless the app is suspended.
        if (!LINK.allJsonData.app_suspended && LINK.allJsonData.Interstitial.equals(LINK.ironSource)) {
            adFulls = new Ad_Fulls(this, this);
            // Same listener as in loadInter, so both networks reach List through navigate.
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }
    }
}
