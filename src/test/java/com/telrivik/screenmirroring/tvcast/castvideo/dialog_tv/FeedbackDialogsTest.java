/*
 * Opens two feedback dialogs on a plain host activity, one taking a DialogCallback subclass and
 * one taking Kotlin lambdas, clicks submit and captures the TV type and text each hands on. The
 * first test picks a spinner entry and types padded text; the second submits without touching
 * anything, to check the defaults.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

/** The feedback dialogs of the device dialogs: the Java one and the Kotlin one. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogsTest {
    /**
     * A new host per test, since JUnit builds a new instance for each test method.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Index 0 holds the TV type, index 1 the text.
     */
    private final String[] submitted = new String[2];

    private static void idle() {
        // A second passes, as it does for a user, so the Kotlin dialog's tap guard lets the tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theChosenTvTypeAndTheTrimmedTextGoToTheSender() {
        TV_DialogFeedback dialog = new TV_DialogFeedback(host, false, new DialogCallback() {
            @Override
            public void onSubmit(String type, String text) {
                submitted[0] = type;
                submitted[1] = text;
            }
        });
        dialog.show();
        idle();
        // Position 3 is the entry whose view reads Roku, as asserted below; idling afterwards lets
        // the spinner show the new selection.
        dialog.dataBinding.spinnerFeedback.setSelection(3);
        idle();
        // Padded on both sides, so the assertion proves the text is trimmed.
        dialog.dataBinding.edtHelpInfo.setText("  No picture on the TV  ");
        dialog.dataBinding.tvSubmit.performClick();

        assertEquals("Roku", ((TextView) dialog.dataBinding.spinnerFeedback.getSelectedView()).getText().toString());
        assertEquals("Roku", submitted[0]);
        assertEquals("No picture on the TV", submitted[1]);
    }

    @Test
    public void anEmptyTextIsSentWithTheFirstTvType() {
        // Kotlin function types need Unit.INSTANCE returned from Java lambdas.
        DialogFeedback dialog = new DialogFeedback(host, false, (type, text) -> {
            submitted[0] = type;
            submitted[1] = text;
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        dialog.show();
        idle();
        // Submitted with no selection made and no text typed.
        dialog.findViewById(R.id.tv_submit).performClick();

        assertEquals("DLNA", ((TextView) ((Spinner) dialog.findViewById(R.id.spinner_feedback)).getSelectedView()).getText().toString());
        assertEquals("DLNA", submitted[0]);
        // An empty field is sent as an empty string, not null.
        assertEquals("", submitted[1]);
    }
}
