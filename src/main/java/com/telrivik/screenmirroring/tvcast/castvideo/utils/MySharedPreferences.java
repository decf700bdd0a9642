/*
 * Stores a few one-time flags in a private preferences file named by PREF_NAME, with a getter and
 * setter pair for each flag. Each instance keeps the SharedPreferences handle obtained in the
 * constructor, and instances built from any Context of the app read and write the same file.
 * Setters commit with apply, which writes to disk in the background, so a read right after a set
 * already sees the new value in memory.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    private static final String PREF_NAME = "MyAppPreferences";
    private static final String IS_CHECK_PERMISSION = "is_check_permission";
    private static final String IS_CHECK_SEARCH_DEVICE = "is_check_search_device";
    private static final String IS_CHECK_HOME = "is_check_home";


    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isCheckPermission() {
        return preferences.getBoolean(IS_CHECK_PERMISSION, false);
    }

    public void setCheckPermission(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_CHECK_PERMISSION, value);
        editor.apply();
    }

    /**
     * This key and the brand key are inline literals, not constants; renaming them loses values
     * already stored under the old names.
     */
    public boolean isCheckFirstGuide() {
        return preferences.getBoolean("IS_CHECK_GUIDE", false);
    }

    public void setCheckFirstGuide(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_CHECK_GUIDE", value);
        editor.apply();
    }

    public boolean isCheckFirstChooseBrand() {
        // Unlike every other flag here, this defaults to true, so it reads true until
        // setCheckFirstChooseBrand(false) is called.
        return preferences.getBoolean("IS_CHECK_CHOOSE_BRAND", true);
    }

    public void setCheckFirstChooseBrand(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_CHECK_CHOOSE_BRAND", value);
        editor.apply();
    }

    public boolean isCheckSearchDevice() {
        return preferences.getBoolean(IS_CHECK_SEARCH_DEVICE, false);
    }

    public void setCheckSearchDevice(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_CHECK_SEARCH_DEVICE, value);
        editor.apply();
    }

    /**
     * Reads the same key that setCheckHome writes, despite the different method names.
     */
    public boolean isHomeShow() {
        return preferences.getBoolean(IS_CHECK_HOME, false);
    }

    public void setCheckHome(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_CHECK_HOME, value);
        editor.apply();
    }
}
