/*
 * Opens the language screen as from the splash (fromSplash true) or from Settings (false) and
 * picks a row by its shown name. From the splash a pick only enables done. Done then saves the
 * code under KEY_LANGUAGE in MY_PRE, sets nativeLanguage and opens the tutorial in that language.
 * With nothing picked, done is disabled and a touch on it does nothing. From Settings a pick saves
 * at once and finishes the screen, and both the tutorial and a reopened Settings show the region's
 * texts.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The language screen, opened as the splash opens it on a first run and as Settings opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LanguageScreenActivity open(boolean fromSplash) {
        LanguageScreenActivity activity = Robolectric.buildActivity(LanguageScreenActivity.class,
                LanguageScreenActivity.newIntent(app, fromSplash)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Scrolls the list to the row showing this name and taps it. */
    private void pick(LanguageScreenActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rcl_language);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and idled before its holder is read, because only
            // laid-out rows have holders.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                // The click goes to the row's relay_english child, not the row view itself.
                row.findViewById(R.id.relay_english).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reaching the end with no match fails with the missing name.
        throw new AssertionError("no row " + name);
    }

    private String savedLanguage() {
        // Reads MY_PRE in private mode; null means no language has been saved yet.
        return app.getSharedPreferences("MY_PRE", 0).getString("KEY_LANGUAGE", null);
    }

    @Test
    public void firstRunPickAndDoneSavesTheLanguageAndOpensTheTutorialInIt() {
        LanguageScreenActivity activity = open(true);
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.rcl_language)).getAdapter().getItemCount());

        pick(activity, "Español");
        View done = activity.findViewById(R.id.iv_done2);
        assertTrue(done.isEnabled());
        // A pick from the splash only marks the row; nothing is saved until done.
        assertNull(savedLanguage());
        done.performClick();

        assertEquals("es", savedLanguage());
        assertTrue(app.getSharedPreferences("MY_PRE", 0).getBoolean("nativeLanguage", false));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialScreenActivity.class.getName(), next.getComponent().getClassName());

        TutorialScreenActivity tutorial = Robolectric.buildActivity(TutorialScreenActivity.class, next).setup().get();
        // The tutorial's next label is in Spanish, so the saved language is applied to the
        // activity that opens next.
        assertEquals("Siguiente", ((TextView) tutorial.findViewById(R.id.tv_next)).getText().toString());
    }

    @Test
    public void firstRunDoneWithNothingPickedDoesNothing() {
        LanguageScreenActivity activity = open(true);
        View done = activity.findViewById(R.id.iv_done2);
        assertFalse(done.isEnabled());

        long now = SystemClock.uptimeMillis();
        // A real down and up touch is sent instead of performClick, which would call the listener
        // even on a disabled view; a touch goes through the enabled check as a user's tap would.
        done.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        done.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(savedLanguage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fromSettingsAPickSavesAtOnceAndGoesOnInThatRegionsTexts() {
        LanguageScreenActivity activity = open(false);
        // Opened from Settings, the screen hides this toolbar.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_language).getVisibility());

        pick(activity, "Portuguese (Brazil)");

        // The saved code carries the region, so Brazilian and Portugal Portuguese are stored
        // differently.
        assertEquals("pt-rBR", savedLanguage());
        assertTrue(activity.isFinishing());
        // The ad stand-in runs in the free user's mode (full ads), so the code goes on to the tutorial.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialScreenActivity.class.getName(), next.getComponent().getClassName());
        TutorialScreenActivity tutorial = Robolectric.buildActivity(TutorialScreenActivity.class, next).setup().get();
        assertEquals("Próximo", ((TextView) tutorial.findViewById(R.id.tv_next)).getText().toString());
        // Settings, opened again, reads the Brazilian texts and not the Portuguese (Portugal) ones.
        SettingsScreenActivity settings = Robolectric.buildActivity(SettingsScreenActivity.class).setup().get();
        // Settings is built after the save, so its toolbar title shows which resources the saved
        // code selects.
        assertEquals("Configurações", settings.getMDataBinding().toolbar.tvToolbar.getText().toString());
    }
}
