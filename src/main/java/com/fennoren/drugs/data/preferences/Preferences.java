/*
 * Wraps the app's private SharedPreferences file and stores flags for the first launch, the
 * rate-comment prompt and the purchase state. Each method reopens the file through getPreferences,
 * so an instance holds only the Context.
 */
package com.fennoren.drugs.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    public static final String PRODUCT_ID = "com.fennoren.drugs.adv";
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

    private static String PREFERENCES_NAME = "autohelp-preferences";

    private static String PREF_FIRST_LAUNCH = PREFERENCES_NAME + "-first_launch";
    private static String PREF_COMMENT = PREFERENCES_NAME + "-comment";
    private static String PREF_DISABLE_COMMENT = PREFERENCES_NAME + "-disable_comment";

    private Context context;

    public Preferences(Context context) {
        this.context = context;
    }

    /**
     * Counts calls and returns true on every tenth one. A stored 9 becomes i = 10, the counter
     * resets to 0 and true is returned; a stored 3 becomes 4 and false is returned. Once the
     * disable flag is set, this returns false without touching the counter.
     */
    public boolean isShowAlertComment() {
        if (getPreferences().getBoolean(PREF_DISABLE_COMMENT, false))
            return false;

        int i = getPreferences().getInt(PREF_COMMENT, 0) + 1;
        // commit writes synchronously, so the next call reads the updated count.
        getPreferences().edit().putInt(PREF_COMMENT, i >= 10 ? 0 : i).commit();
        return i >= 10;
    }

    public void setDisableComment() {
        getPreferences().edit().putBoolean(PREF_DISABLE_COMMENT, true).commit();
    }

    public boolean isFirstLaunch() {
        return getPreferences().getBoolean(PREF_FIRST_LAUNCH, true);
    }

    public boolean setFirstLaunch() {
        return getPreferences().edit().putBoolean(PREF_FIRST_LAUNCH, false).commit();
    }

    public boolean isPurchased() {
        return getPreferences().getBoolean("Ads", true);
    }

    public void setPurchased() {
        getPreferences().edit().putBoolean("Ads", false).apply();
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

}
