/*
 * Drives the Wi-Fi check screen under Robolectric and checks where each of its buttons leads. Each
 * test builds the activity through open() and taps a view by its id. It then reads the started
 * intent back from the activity's shadow, idling the main looper where the tap posts work.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Wi-Fi check screen the permission screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDevicesScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the create, start and resume steps; the extra idle lets anything queued on the
     * main looper during them finish before a test reads the views.
     */
    private SearchDevicesScreenActivity open() {
        SearchDevicesScreenActivity activity = Robolectric.buildActivity(SearchDevicesScreenActivity.class,
                new Intent(app, SearchDevicesScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void goingOnOpensTheGuideAsAFirstRun() {
        SearchDevicesScreenActivity activity = open();
        activity.findViewById(R.id.linear_search_device_later).performClick();
        // Idling before the asserts lets any click work posted to the main looper complete, so the
        // finish and the stored flag are both in place.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The flag is read through a new MySharedPreferences instance, so it must have been
        // stored, not just set on the screen's own object.
        assertTrue(new MySharedPreferences(app).isCheckSearchDevice());
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Going on opens the guide with both guide flags set and "open" as the open extra, while
        // the help icon below passes an empty string.
        assertTrue(guide.getBooleanExtra("dataGuide", false));
        assertTrue(guide.getBooleanExtra("dataGuide2", false));
        assertEquals("open", guide.getStringExtra("open"));
    }

    @Test
    public void withWifiOffTheScreenSaysSoAndOpensTheWifiPanel() {
        // Networks and the Wi-Fi switch are turned off before open(), so both are already off when
        // the screen first reads them during setup.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        SearchDevicesScreenActivity activity = open();

        assertEquals(app.getString(R.string.wi_fi_off), ((TextView) activity.findViewById(R.id.tv_status_wifi)).getText().toString());
        View connect = activity.findViewById(R.id.tv_status_connect);
        assertEquals(View.VISIBLE, connect.getVisibility());
        connect.performClick();
        // The connect label starts the system Wi-Fi panel by action, so that intent has no
        // component to compare.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void helpOpensTheGuideAndWebCastOpensTheBrowserCast() {
        SearchDevicesScreenActivity activity = open();

        activity.findViewById(R.id.iv_question).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The help icon opens the same guide class as going on; the two differ in the open extra,
        // which is empty here.
        assertEquals("", guide.getStringExtra("open"));

        // No idle is needed between the two taps because each starts its activity within the
        // click, and getNextStartedActivity consumes the guide intent, so this read sees only the
        // browser intent.
        activity.findViewById(R.id.linear_web_browser_cast).performClick();
        assertEquals(CastWebBrowserScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
