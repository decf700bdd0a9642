package com.telrivik.screenmirroring.tvcast.castvideo.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rating state and the count of app openings that decide when the rating dialog shows, and the
 * addresses of the feedback mail and the privacy policy.
 */
public class SharePrefUtils {
    public static String email1 = "feedback@example.com";
    public static String privacy = "https://example.com/privacy-policy";

    private static final String PREF_NAME = "rate_app";
    private static final String KEY_RATED = "rated";
    private static final String KEY_COUNT_OPEN_APP = "count_open_app";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean(KEY_RATED, false);
    }

    public static void forceRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    /**
     * The first opening counts as 1.
     */
    public static int getCountOpenApp(Context context) {
        return prefs(context).getInt(KEY_COUNT_OPEN_APP, 1);
    }

    public static void increaseCountOpenApp(Context context) {
        prefs(context).edit().putInt(KEY_COUNT_OPEN_APP, getCountOpenApp(context) + 1).apply();
    }
}
