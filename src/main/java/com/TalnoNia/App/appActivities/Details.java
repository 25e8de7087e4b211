/*
 * Shows one guide from the shared LINK.allJsonData.guides list, picked by the "position" extra,
 * and returns the "result" extra to the caller unchanged when the user goes back. onCreate fills a
 * title, two HTML texts, an image and an optional link button from that guide. It then loads a
 * banner and a native ad whether or not any extras arrived. The button opens the guide's URL, and
 * leaving through back removes an ironSource banner before finishing.
 */
package com.TalnoNia.App.appActivities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.ads.Ad_Banners;
import com.TalnoNia.App.ads.Ad_Natives;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class Details extends AppCompatActivity {
    /**
     * Kept as a field so destroyBanner can reach the banner created in loadBanner.
     */
    private Ad_Banners adBanners;
    /**
     * Rewarded-ad state received from List; it stays 0 when no extras came and is sent back
     * unchanged in onBackPressed.
     */
    private int result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);

        TextView title = findViewById(R.id.title);
        ImageView imageView = findViewById(R.id.image);
        TextView text = findViewById(R.id.text);
        TextView textTwo = findViewById(R.id.textTwo);
        CardView btnCard = findViewById(R.id.btn);
        TextView txtBTN = findViewById(R.id.txtBTN);
        Bundle extras = getIntent().getExtras();
        LottieAnimationView animationView = findViewById(R.id.animationView);
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an extra that is absent selects guide
            // 0.
            int position = extras.getInt("position");
            result = extras.getInt("result");
            txtBTN.setText(LINK.allJsonData.guides.get(position).getBtnTXT());
            // This only ever makes the card visible; when isShowBTN is false the card keeps the
            // visibility the layout gives it.
            if (LINK.allJsonData.guides.get(position).isShowBTN()) {
                btnCard.setVisibility(View.VISIBLE);
            }
            btnCard.setOnClickListener(view -> openURL(position));
            title.setText(LINK.allJsonData.guides.get(position).getTitle());
            // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices use the one-argument
            // fromHtml instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.setText(Html.fromHtml(LINK.allJsonData.guides.get(position).getText(), Html.FROM_HTML_MODE_LEGACY));
                textTwo.setText(Html.fromHtml(LINK.allJsonData.guides.get(position).getText_two(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                text.setText(Html.fromHtml(LINK.allJsonData.guides.get(position).getText()));
                textTwo.setText(Html.fromHtml(LINK.allJsonData.guides.get(position).getText_two()));
            }

            // The listener only hides the Lottie loading animation once the image is ready, and on
            // failure the animation stays visible. Both callbacks return false, so Glide still
            // applies the drawable or its own failure handling to imageView. thumbnail(0.25f)
            // shows a version at 25% of the target size first.
            Glide.with(this).load(LINK.allJsonData.guides.get(position).getImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    animationView.setVisibility(View.GONE);
                    return false;
                }
            }).thumbnail(0.25f).into(imageView);

        }
        loadBanner();
        loadNative();

    }

    private void openURL(int position) {
        Uri uri = Uri.parse(LINK.allJsonData.guides.get(position).getBtnURL());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    private void loadNative() {
        new Ad_Natives(this, this).loadNative();

    }
    private void loadBanner() {
        adBanners = new Ad_Banners(this, this);
        adBanners.loadBanner();

    }

    private void destroyBanner() {
        // Only an ironSource banner is destroyed explicitly; loadBanner in onCreate always sets
        // adBanners, so it is set by the time back is pressed.
        if (LINK.allJsonData.Banner.equals(LINK.ironSource)) {
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        // This always replies RESULT_OK with the original state; List reloads its rewarded ad when
        // that value is 2.
        Intent data = new Intent();
        data.putExtra("result", result);
        setResult(Activity.RESULT_OK, data);
        destroyBanner();
        finish();
    }
}
