/*
 * Lists the guides in a RecyclerView and decides what a tap does: a locked guide offers a rewarded
 * ad that unlocks it, and an unlocked guide opens Details, sometimes behind an interstitial. The
 * tap count in clicks and the next threshold in clicksToShowInter decide when an interstitial is
 * due. Otherwise the loading dialog runs for two seconds before navigate starts Details for a
 * result. Interstitials for other networks are built once in onCreate and ironSource ones on every
 * onResume; in both cases the listener set on adFulls does the navigation after the ad. Details
 * sends back the rewarded state so that onActivityResult can reload a failed rewarded ad.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.adapters.RowAdapter;
import com.TalnoNia.App.ads.Ad_Banners;
import com.TalnoNia.App.ads.Ad_Fulls;
import com.TalnoNia.App.ads.Ad_Reward;
import com.TalnoNia.App.utils.InternetChecker;
import com.TalnoNia.App.utils.SP;
import com.airbnb.lottie.LottieAnimationView;

public class List extends AppCompatActivity implements RowAdapter.ItemClickListener {
    /**
     * Counts taps on unlocked guides made while online; taps on locked guides and taps made
     * offline are not counted.
     */
    private int clicks = 0;
    /**
     * Index of the last tapped guide, read later by the rewarded callbacks and by navigate, so a
     * newer tap changes which guide they act on.
     */
    private int position;
    private RowAdapter rowAdapter;

    private Dialog loadingDialog;
    private Dialog rewardedDialog;
    /**
     * Next click count at which an interstitial is due; it starts at the configured
     * clicks_to_show_inter and grows by that amount each time one is shown on a threshold match.
     */
    private int clicksToShowInter;
    private SP sp;
    private Ad_Fulls adFulls;
    private Ad_Banners adBanners;
    private Ad_Reward adReward;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        clicksToShowInter = LINK.allJsonData.clicks_to_show_inter;
        sp = new SP(this);
        loadInter();
        loadBanner();
        loadRewarded();
        // The loading dialog must exist before the list is built, because item clicks show it.
        loadingDialog();
        recyclerView();
    }

    private void loadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the delayed callbacks in this class dismiss it.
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

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        InternetChecker internetChecker = new InternetChecker(this);
        if (internetChecker.isNetworkAvailable()) {
            // A locked guide neither counts as a click nor opens Details; the loading dialog
            // covers a fixed 1.7-second pause before the rewarded offer.
            if (LINK.allJsonData.guides.get(this.position).isLocked()) {
                loadingDialog.show();
                new Handler().postDelayed(() -> {
                    loadingDialog.dismiss();
                    rewardedDialog();
                },1700);
                return;
            }
            clicks += 1;
            checkToShowInter();
        } else {
            // An offline tap shows the no-internet dialog and leaves clicks unchanged.
            internetChecker.showNoInternetDialog();
            loadingDialog.dismiss();
        }

    }

    private void rewardedDialog() {
        // A new dialog is built on each locked tap, and the field is overwritten so that the
        // callbacks in showRewarded dismiss the latest one.
        rewardedDialog = new Dialog(this);
        rewardedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardedDialog.setCancelable(true);
        rewardedDialog.setContentView(R.layout.reward_window);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(rewardedDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        rewardedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardedDialog.getWindow().setAttributes(layoutParams);
        rewardedDialog.show();
        TextView textRewarded = rewardedDialog.findViewById(R.id.rewardedTitle);
        LottieAnimationView loadingRewarded = rewardedDialog.findViewById(R.id.loadingRewarded);
        Button watchAdButton = rewardedDialog.findViewById(R.id.watchAdButton);
        rewardedDialog.findViewById(R.id.closeRewarded).setOnClickListener(v -> {
            watchAdButton.setVisibility(View.VISIBLE);
            rewardedDialog.dismiss();
        });
        // Dismissal by any route, including cancel, restores the watch button.
        rewardedDialog.setOnDismissListener(dialogInterface -> watchAdButton.setVisibility(View.VISIBLE));
        watchAdButton.setOnClickListener(v -> {
            // The button stays hidden during the two-second wait, so the ad cannot be requested
            // twice from the same dialog.
            watchAdButton.setVisibility(View.GONE);
            loadingRewarded.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                showRewarded(watchAdButton, textRewarded);
                loadingRewarded.setVisibility(View.GONE);
            }, 2000);
        });
        rewardedDialog.show();

    }

    private void showRewarded(Button button, TextView textRewarded) {
        // The listener is registered before showRewarded is called, so its callbacks reach this
        // dialog and the current position.
        adReward.setRewardedListener(new Ad_Reward.RewardedListener() {
            @Override
            public void onRewardedCompleted() {
                // On completion the next rewarded ad is loaded, the guide is unlocked both in
                // memory and in SP under its id, and only its row is redrawn; rewardedState
                // returns to 0.
                adReward.loadRewarded();
                rewardedDialog.dismiss();
                LINK.allJsonData.guides.get(position).setLocked(false);
                rowAdapter.notifyItemChanged(position);
                adReward.rewardedState = 0;
                sp.setLocked(LINK.allJsonData.guides.get(position).getId(), false);
            }

            @Override
            public void onRewardedFailed() {
                button.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
                // State 2 travels to Details and back, where onActivityResult reloads the ad.
                adReward.rewardedState = 2;
            }

            @Override
            public void onAdClosed() {
                rewardedDialog.dismiss();
            }
        });
        // If the state still reads 1 one second after the show call, it is treated as no ad
        // available, and the watch button stays hidden.
        new Handler().postDelayed(() -> {
            if (adReward.rewardedState == 1) {
                button.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
            }
        }, 1000);
        adReward.showRewarded();
    }


    private void checkToShowInter() {
        // Worked cases, with clicks counted after the increment: a config of 0 never shows an
        // interstitial, and a config of 1 shows one on every tap because the threshold is never
        // advanced. A config of 3 shows one at clicks 3, then moves the threshold to 6, then to 9,
        // and every other tap goes straight to callNavigate.
        if (clicksToShowInter == 0) {
            callNavigate();
        } else if (clicksToShowInter == 1) {
            showInter();
        } else if (clicksToShowInter == clicks) {
            showInter();
            clicksToShowInter += LINK.allJsonData.clicks_to_show_inter;
        } else {
            callNavigate();
        }

    }

    private void callNavigate() {
        // Details starts after the two-second loading pause, and navigate dismisses the dialog one
        // second after that.
        loadingDialog.show();
        new Handler().postDelayed(() -> {
            navigate();
        }, 2000);
    }

    private void showInter() {
        loadingDialog.show();
        // This method never navigates itself; Details opens only when Ad_Fulls invokes the
        // listener set in loadInter or onResume, and the loading dialog stays up until then.
        new Handler().postDelayed(() -> adFulls.showInterstitial(), 2000);
    }

    private void recyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity both as its context and as its click listener, and the
        // position it reports is used directly as an index into guides.
        rowAdapter = new RowAdapter(this, this);
        rowAdapter.setClickListener(this);
        recyclerView.setAdapter(rowAdapter);
    }

    private void navigate() {
        // The tapped index and the current rewardedState go to Details, which returns that state;
        // onActivityResult does not check request code 2.
        Intent intent = new Intent(this, Details.class);
        intent.putExtra("position", position);
        intent.putExtra("result", adReward.rewardedState);
        startActivityForResult(intent, 2);
        // Only an ironSource banner is destroyed here; onResume creates a new one when the user
        // returns.
        destroyBanner();
        new Handler().postDelayed(() -> loadingDialog.dismiss(), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Details hands rewardedState back in "result"; a failed rewarded ad (state 2) is reloaded.
        if (resultCode == RESULT_OK && data.getIntExtra("result", 0) == 2) {
            adReward.loadRewarded();
        }
    }

    private void loadInter() {
        // Interstitials from other networks are built once here; after each one the listener loads
        // the next ad and opens Details directly.
        if (!LINK.allJsonData.Interstitial.equals(LINK.ironSource)) {
            adFulls = new Ad_Fulls(this, this);
            adFulls.setOnInterListener(() -> {
                adFulls.loadInter();
                navigate();
            });
            adFulls.loadInter();
        }

    }

    private void loadBanner() {
        // An ironSource banner is skipped here and created in onResume instead, matching the
        // destroy in navigate.
        if (!LINK.allJsonData.Banner.equals(LINK.ironSource)) {
            adBanners = new Ad_Banners(this, this);
            adBanners.loadBanner();
        }

    }

    private void loadRewarded() {
        adReward = new Ad_Reward(this, this);
        adReward.loadRewarded();
    }

    private void destroyBanner() {
        if (LINK.allJsonData.Banner.equals(LINK.ironSource)) {
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        clicksToShowInter = LINK.allJsonData.clicks_to_show_inter;
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ironSource interstitial and banner are recreated on every resume, replacing earlier
        // instances; this listener goes through callNavigate, so a second two-second loading pause
        // comes before Details.
        if (LINK.allJsonData.Interstitial.equals(LINK.ironSource)) {
            adFulls = new Ad_Fulls(this, this);
            adFulls.setOnInterListener(() -> {
                adFulls.loadInter();
                callNavigate();
            });
            adFulls.loadInter();
        }
        if (LINK.allJsonData.Banner.equals(LINK.ironSource)) {
            adBanners = new Ad_Banners(this, this);
            adBanners.loadBanner();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rate:
                rate();
                return true;
            case R.id.share:
                shareApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void rate() {
        try {
            // The market scheme opens the store app; if no app handles it, the
            // ActivityNotFoundException falls back to the web page.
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

    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the share_msg string followed by the store web link for this package,
        // sent as plain text to any app that accepts ACTION_SEND.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }
}
