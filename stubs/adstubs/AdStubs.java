// Shared by the ad SDK stand-ins (not part of any SDK): the "Ad" placeholder, sample native texts, main-thread posting.
package adstubs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStubs {
    public static final String HEADLINE = "Sample ad";
    public static final String BODY = "Ad text";
    public static final String CALL_TO_ACTION = "Open";
    public static final String ADVERTISER = "Advertiser";
    public static final int COLOR = 0xFF455A64;

    // Runs the task on the main thread's next turn, never inside the call that asked for it.
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static boolean isEmpty(String id) {
        return id == null || id.isEmpty();
    }

    // A solid box with "Ad" centred, 320x50 dp where its parent leaves room for that.
    public static TextView placeholder(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        view.setMinWidth((int) (320 * dp));
        view.setMinHeight((int) (50 * dp));
        return view;
    }

    // Replaces the container's content with a placeholder that fills it.
    public static void fill(ViewGroup container) {
        container.removeAllViews();
        container.addView(placeholder(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
