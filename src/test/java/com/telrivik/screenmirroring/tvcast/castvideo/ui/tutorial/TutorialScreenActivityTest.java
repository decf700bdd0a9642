/*
 * Walks the tutorial with its Next button and checks where the last page leads, which depends on
 * the stored permission flag. walkToTheEnd taps the button three times, checking the label still
 * reads Next before each tap, then once more on the Start page. It idles the looper after every
 * tap so page changes and the final start have run.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.permission.PermissionActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The four tutorial pages, walked with the Next button as the language screen leaves the user on them.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps Next through every page; answers the screen the last tap opens. */
    private Intent walkToTheEnd() {
        TutorialScreenActivity activity = Robolectric.buildActivity(TutorialScreenActivity.class,
                new Intent(app, TutorialScreenActivity.class)).setup().get();
        TextView next = activity.findViewById(R.id.tv_next);
        // Three taps move from the first page to the fourth; only there does the label turn to
        // Start, and still no screen has started.
        for (int page = 0; page < 3; page++) {
            assertEquals(app.getString(R.string.next), next.getText().toString());
            activity.findViewById(R.id.rl_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.start), next.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The fourth tap finishes the tutorial and starts the next screen, which is returned for
        // the caller to check.
        activity.findViewById(R.id.rl_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theLastPageOpensThePermissionScreen() {
        assertEquals(PermissionActivity.class.getName(), walkToTheEnd().getComponent().getClassName());
    }

    @Test
    public void theLastPageOpensTheWifiScreenOncePermissionsWereSeen() {
        // Setting the permission flag first skips the permission screen and leads to the Wi-Fi
        // screen instead.
        new MySharedPreferences(app).setCheckPermission(true);
        assertEquals(SearchDevicesScreenActivity.class.getName(), walkToTheEnd().getComponent().getClassName());
    }
}
