/*
 * Opens the guide with the intent the Wi-Fi screen builds and steps through its pages with the
 * back and next buttons. On a first run the last page shows OK and the first-guide flag is already
 * saved. OK then goes to the brand screen, with the first-brand flag reading false. On later runs,
 * with both flags preset, the last page shows skip instead of OK, and skip goes to the main
 * screen. Each path ends with the guide finishing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The guide as the Wi-Fi screen opens it on the way through the first run.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private GuideActivity open() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class,
                GuideActivity.Companion.newIntent(app, true, true, "open")).setup().get();
        // Idling after setup lays out the pager before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tap(GuideActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling applies the page change before the pager's position is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstRunEndsOnTheBrandScreen() {
        GuideActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        View ok = activity.findViewById(R.id.tv_ok);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_skip).getVisibility());

        tap(activity, R.id.btn_back);
        // Back on the first page leaves the pager at 0.
        assertEquals(0, pager.getCurrentItem());
        tap(activity, R.id.btn_next);
        tap(activity, R.id.btn_back);
        assertEquals(0, pager.getCurrentItem());
        // Four nexts from page 0 end at page 3, so the extra next on the last page does not move
        // past it.
        for (int i = 0; i < 4; i++) tap(activity, R.id.btn_next);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertTrue(new MySharedPreferences(app).isCheckFirstGuide());
        // Reaching the last page starts nothing by itself; only OK does.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ok.performClick();
        assertEquals(ChooseTvBandActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new MySharedPreferences(app).isCheckFirstChooseBrand());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunsSkipToTheMainScreen() {
        MySharedPreferences prefs = new MySharedPreferences(app);
        // Presetting both flags makes the guide behave as on a run after the first.
        prefs.setCheckFirstGuide(true);
        prefs.setCheckFirstChooseBrand(false);
        GuideActivity activity = open();

        // Three nexts from page 0 reach the last page, 3.
        for (int i = 0; i < 3; i++) tap(activity, R.id.btn_next);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_ok).getVisibility());
        View skip = activity.findViewById(R.id.btn_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());

        skip.performClick();
        assertEquals(MainNewScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
