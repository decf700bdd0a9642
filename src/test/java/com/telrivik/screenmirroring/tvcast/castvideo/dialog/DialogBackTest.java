/*
 * Builds a real UninstallActivity as the host, opens DialogBack with two callbacks that record
 * their names, clicks Cancel and then Continue, and checks both callbacks ran in that order.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall.UninstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-confirmation dialog as the screens build it: each button hands on to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogBackTest {
    @Test
    public void continueAndCancelReachTheScreensCallbacks() {
        UninstallActivity activity = Robolectric.buildActivity(UninstallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UninstallActivity.class)).setup().get();
        List<String> calls = new ArrayList<>();
        // The lambdas return null because the Kotlin callbacks return Unit, which Java sees as an
        // object to return.
        DialogBack dialog = new DialogBack(activity, activity, () -> { calls.add("continue"); return null; },
                () -> { calls.add("cancel"); return null; });
        dialog.show();
        assertTrue(dialog.isShowing());

        // Cancel is clicked first; the recorded order shows each button reached its own callback.
        dialog.findViewById(R.id.btnCancel).performClick();
        dialog.findViewById(R.id.btnContinue).performClick();
        assertEquals(List.of("cancel", "continue"), calls);
    }
}
