/*
 * Opens the brand list and checks it shows six rows with next disabled. It then taps two rows and
 * checks that only the last one stays marked and next is enabled. Finally next starts the main
 * screen and finishes the brand screen.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TV brand screen the guide opens at the end of the first run.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTvBandActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // only works for rows on screen after an idle, and otherwise throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aBrandPickEnablesNextWhichOpensTheMainScreen() {
        ChooseTvBandActivity activity = Robolectric.buildActivity(ChooseTvBandActivity.class,
                new Intent(app, ChooseTvBandActivity.class)).setup().get();
        // Idling lets the RecyclerView lay out its rows before any holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcv_tv_band);
        View next = activity.findViewById(R.id.btn_next);
        assertEquals(6, list.getAdapter().getItemCount());
        assertFalse(next.isEnabled());

        row(list, 1).performClick();
        // Idling after each tap applies the adapter's rebind before the next tap or check.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        // One brand is marked at a time.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.img_selected).getVisibility());

        next.performClick();
        assertEquals(MainNewScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
