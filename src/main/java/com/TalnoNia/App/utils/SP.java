package com.TalnoNia.App.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.TalnoNia.App.R;

/**
 * The app's saved state: whether the user rated the app, and the guides unlocked by a reward,
 * saved under each guide's id.
 */
public class SP {
    private final SharedPreferences preferences;

    public SP(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setIsRated(boolean isRated, Context context) {
        preferences.edit().putBoolean(context.getString(R.string.saved_is_rated_key), isRated).apply();
    }

    public boolean getIsRated(Context context) {
        return preferences.getBoolean(context.getString(R.string.saved_is_rated_key), false);
    }

    public void setLocked(String id, boolean locked) {
        preferences.edit().putBoolean(id, locked).apply();
    }

    /**
     * The saved lock state of the guide, or the given one when nothing was saved for it.
     */
    public boolean getLocked(String id, boolean locked) {
        return preferences.getBoolean(id, locked);
    }
}
