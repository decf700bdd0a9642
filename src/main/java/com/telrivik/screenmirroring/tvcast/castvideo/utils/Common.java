/*
 * Wraps the shared Firebase Remote Config instance: initRemoteConfig clears and configures it,
 * then fetches and activates server values and hands the result to the caller's listener, while
 * the static getters read the currently active value for a key.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import com.telrivik.screenmirroring.tvcast.castvideo.BuildConfig;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class Common {
    public static int countRateHome = 0;

    public static void initRemoteConfig(OnCompleteListener<Boolean> onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Resetting first drops earlier fetched, active and default values and settings, so the
        // settings and XML defaults below start from a fresh state.
        mFirebaseRemoteConfig.reset();
        FirebaseRemoteConfigSettings.Builder configSettingsBuilder =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(BuildConfig.Minimum_Fetch);
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettingsBuilder.build());
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener's task result is true when newly fetched values were activated; fetches
        // within the minimum interval come from cache.
        Task<Boolean> activateTask = mFirebaseRemoteConfig.fetchAndActivate();
        activateTask.addOnCompleteListener(onCompleteListener);
    }

    /**
     * Before activation these getters return the XML default, or the library's type default for
     * unknown keys.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
    /**
     * The three string getters are identical; only the key chosen decides the value.
     */
    public static String getRemoteConfigVerSub(String key){
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
    public static String getRemoteConfigVerMain(String key){
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
    public static String getRemoteConfigShowSub(String key){
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
