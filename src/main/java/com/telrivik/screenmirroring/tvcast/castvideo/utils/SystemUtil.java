package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import android.content.Context;

/**
 * The language the user chose, kept under "KEY_LANGUAGE" in the "MY_PRE" preferences that
 * BaseActivity and the settings screen read too, and applied to a context's resources.
 */
public class SystemUtil {

    public static String getPreLanguage(Context context) {
        return context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "en");
    }

    public static void setPreLanguage(Context context, String language) {
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", language).apply();
    }

    /**
     * Applies the saved language the way BaseActivity does.
     */
    public static void setLocale(Context context) {
        Constants.INSTANCE.setLanguage(context, getPreLanguage(context));
    }
}
