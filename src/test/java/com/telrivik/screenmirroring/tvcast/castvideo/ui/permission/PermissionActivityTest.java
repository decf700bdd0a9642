/*
 * Robolectric tests for PermissionActivity. The audio permission is granted or denied by calling
 * onRequestPermissionsResult with request code 1112 directly. A grant switches the main button
 * from skip to continue and enables tv_go. Continue stores the permission flag and starts
 * SearchDevicesScreenActivity in a new, cleared task. A denial shows a dialog whose allow button
 * opens this app's details in Settings and leaves the flag unset.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The permission screen the tutorial opens: granting, the denial dialog, and going on.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private PermissionActivity open() {
        return Robolectric.buildActivity(PermissionActivity.class, new Intent(app, PermissionActivity.class)).setup().get();
    }

    @Test
    public void continueAfterAGrantRemembersItAndOpensTheWifiScreen() {
        PermissionActivity activity = open();
        TextView button = activity.findViewById(R.id.btn_per);
        assertEquals(app.getString(R.string.string_skip), button.getText().toString());
        // Before a grant, the button reads skip and tv_go is disabled.
        assertFalse(activity.findViewById(R.id.tv_go).isEnabled());

        // Robolectric records permission requests but never answers them, so the test grants on
        // the shadow and then delivers the result itself. Both agree that the permission is
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        activity.onRequestPermissionsResult(1112, new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(app.getString(R.string.string_continue), button.getText().toString());
        assertTrue(activity.findViewById(R.id.tv_go).isEnabled());

        button.performClick();
        assertTrue(new MySharedPreferences(app).isCheckPermission());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchDevicesScreenActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that they are set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void aDenialLeadsToTheAppSettings() {
        PermissionActivity activity = open();
        // Tapping rl_allow makes the activity request READ_MEDIA_AUDIO under code 1112, the code
        // the results above use.
        activity.findViewById(R.id.rl_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1112, request.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(1112, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_allow).performClick();
        // Idling runs the work the click posts: the dismissal and the Settings launch.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        // A denial followed by going to Settings does not store the permission flag.
        assertFalse(new MySharedPreferences(app).isCheckPermission());
    }
}
