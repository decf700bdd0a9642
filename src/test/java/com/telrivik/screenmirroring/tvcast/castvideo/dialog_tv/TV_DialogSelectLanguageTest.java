/*
 * Opens the language dialog on a plain activity and taps row 2's text, checking the choice is
 * written to the MY_PRE preferences at once. Cancel is then checked to write en back. A second
 * choice, through the row's radio button, is confirmed with OK; the test checks the name handed to
 * the callback, the main screen being started and the host finishing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The language picker of the subtitle search, with its rows from settings.adapter.LanguageAdapter. */
@RunWith(RobolectricTestRunner.class)
public class TV_DialogSelectLanguageTest {
    @Test
    public void aTappedLanguageIsSavedAtOnceCancelRestoresItAndOkAppliesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = host.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        String[] chosen = new String[1];
        TV_DialogSelectLanguage dialog = new TV_DialogSelectLanguage(host, true, new DialogCallback() {
            @Override
            public void onOk(String name) {
                chosen[0] = name;
            }
        });
        dialog.show();
        // A second of looper time lays out the rows, so findViewHolderForAdapterPosition returns a
        // holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Row 2 is Deutsch.
        dialog.dataBinding.rclLanguageSelect.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_language).performClick();
        // The default here is en, so de can only come from the tap.
        assertEquals("de", prefs.getString("KEY_LANGUAGE", "en"));
        dialog.dataBinding.tvCancel.performClick();
        // The default is null this time, so en must really be stored.
        assertEquals("en", prefs.getString("KEY_LANGUAGE", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The radio button is a second way to pick the same row.
        dialog.dataBinding.rclLanguageSelect.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rb).performClick();
        dialog.dataBinding.tvOk.performClick();
        assertEquals("Deutsch", chosen[0]);
        // OK both starts the main screen and finishes the host.
        assertEquals(MainNewScreenActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
