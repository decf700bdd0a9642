/*
 * Drives the splash screen from different launch intents and stored flags and checks which app
 * screen it routes to. routeFrom advances the main looper one simulated second at a time for up to
 * 15 seconds. It returns the first started intent that names a component, skipping implicit ones
 * such as the permission request. Each test sets preferences or the intent action before building
 * the splash, since those pick the route.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.language.LanguageScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall.UninstallActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: from the launcher intent, the splash routes each kind of user to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the splash until it starts a screen of the app (the permission request goes to the system). */
    private Intent routeFrom(Intent launch) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Fifteen one-second steps cover the splash's delays; a null result means no app screen
        // started within 15 simulated seconds.
        for (int second = 0; second < 15; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each read consumes one started intent, so intents without a component are dropped as
            // the loop passes them.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }

    private Intent launcherIntent() {
        // The launcher intent mirrors a tap on the home icon, unlike the uninstall test, which
        // targets the splash class with a custom action.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void firstRunGoesToTheLanguageScreen() {
        Intent next = routeFrom(launcherIntent());
        assertNotNull(next);
        assertEquals(LanguageScreenActivity.class.getName(), next.getComponent().getClassName());
        // From the splash, from_splash is true, the opposite of the route from settings.
        assertTrue(next.getBooleanExtra("from_splash", false));
    }

    @Test
    public void returningUserGoesToTheMainScreen() {
        // commit writes at once, so the flag is stored before the splash reads it.
        app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_check_home", true).commit();
        Intent next = routeFrom(launcherIntent());
        assertNotNull(next);
        assertEquals(MainNewScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void uninstallShortcutGoesToTheUninstallScreen() {
        Intent next = routeFrom(new Intent(app, SplashScreenActivity.class).setAction("ACTION_SHORTCUT_UNINSTALL"));
        assertNotNull(next);
        assertEquals(UninstallActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void remoteConfigDefaultsHoldWhereTheFetchFails() throws InterruptedException {
        routeFrom(launcherIntent());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Defaults are applied asynchronously, so this polls up to 50 × 100 ms = 5 seconds until
        // getAll is non-empty; with the fetch failing, only the defaults remain, and they must
        // equal the AdsInter constants.
        for (int i = 0; i < 50 && config.getAll().isEmpty(); i++) Thread.sleep(100);
        assertEquals(false, config.getBoolean("force_update"));
        assertEquals(AdsInter.isShowIntervalAdsResume, config.getLong("interval_show_resume"));
        assertEquals(AdsInter.is_load_native_full_splash, config.getBoolean("is_load_native_full_splash"));
        assertEquals(AdsInter.is_load_inter_splash_from_uninstall, config.getBoolean("is_load_inter_splash_from_uninstall"));
    }
}
