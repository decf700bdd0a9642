/*
 * Checks the two uninstall screens. UninstallActivity either returns to the main screen or opens
 * the reason screen. UninstallReasonActivity toggles a free-text field, opens the system app
 * details page, or cancels to the main screen in a new task. Each test builds its activity
 * directly with an explicit intent and reads the results from the activity shadow.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The uninstall screens the uninstall shortcut leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keepingTheAppGoesToTheMainScreen() {
        UninstallActivity activity = Robolectric.buildActivity(UninstallActivity.class,
                new Intent(app, UninstallActivity.class)).setup().get();
        // Keeping the app both starts the main screen and finishes this one.
        activity.findViewById(R.id.btn_dont_uninstall).performClick();
        assertEquals(MainNewScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stillUninstallingAsksForTheReasonsAndStaysBehind() {
        UninstallActivity activity = Robolectric.buildActivity(UninstallActivity.class,
                new Intent(app, UninstallActivity.class)).setup().get();
        activity.findViewById(R.id.tv_still_uninstall).performClick();
        // The reason screen is read after idling, and unlike the keep path this screen stays open
        // underneath it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UninstallReasonActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reasonsScreenShowsOtherTextUninstallsOrCancels() {
        UninstallReasonActivity activity = Robolectric.buildActivity(UninstallReasonActivity.class,
                new Intent(app, UninstallReasonActivity.class)).setup().get();
        View other = activity.findViewById(R.id.edtOther);
        assertEquals(View.GONE, other.getVisibility());
        // The Other checkbox toggles the text field between GONE and VISIBLE; a second tap brings
        // back GONE.
        activity.findViewById(R.id.cboxOther).performClick();
        assertEquals(View.VISIBLE, other.getVisibility());
        activity.findViewById(R.id.cboxOther).performClick();
        assertEquals(View.GONE, other.getVisibility());

        // Uninstall opens the app details settings page for this package, named by a package: URI.
        activity.findViewById(R.id.btn_uninstall).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getData().toString());

        activity.findViewById(R.id.btn_cancel).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainNewScreenActivity.class.getName(), main.getComponent().getClassName());
        // Masking with both flags checks that NEW_TASK and CLEAR_TASK are both set whatever other
        // flags are present, so the main screen replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
