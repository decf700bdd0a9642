/*
 * Checks the two paywall screens: tapping a plan selects it and recolors the plan labels, the
 * start button changes no premium state, and the exit or back action depends on the key_screen
 * extra naming the caller. Tests tap views through each activity's data binding and read the
 * started intent or result from the activity shadow. There is no looper idling, so each checked
 * effect happens within the click.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySubPremiumBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubPremiumScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The paywall as the drawer opens it. */
    private SubPremiumScreenActivity fromMainScreen() {
        // "key_main_new" names the main screen as the caller; exitReturnsToTheMainScreen depends
        // on it.
        Intent intent = new Intent(app, SubPremiumScreenActivity.class).putExtra("key_screen", "key_main_new");
        return Robolectric.buildActivity(SubPremiumScreenActivity.class, intent).setup().get();
    }

    @Test
    public void theTappedPlanIsTheOneChosen() {
        ActivitySubPremiumBinding screen = fromMainScreen().getMDataBinding();
        // Colors are resolved to ints to compare with getCurrentTextColor: the chosen plan's label
        // takes the first, the other plan's label the second.
        int chosen = app.getColor(R.color.color_3F61FE);
        int other = app.getColor(R.color.color_002F5A);

        // Tapping each radio in turn shows the two plans exclude each other and the colors swap in
        // both directions.
        screen.rbYearly.performClick();
        assertTrue(screen.rbYearly.isChecked());
        assertFalse(screen.rbMonth.isChecked());
        assertEquals(chosen, screen.tvYear.getCurrentTextColor());
        assertEquals(other, screen.tvMonth.getCurrentTextColor());

        screen.rbMonth.performClick();
        assertTrue(screen.rbMonth.isChecked());
        assertFalse(screen.rbYearly.isChecked());
        assertEquals(chosen, screen.tvMonth.getCurrentTextColor());
        assertEquals(other, screen.tvYear.getCurrentTextColor());
    }

    @Test
    public void startingAPlanBuysNothing() {
        SubPremiumScreenActivity activity = fromMainScreen();
        ActivitySubPremiumBinding screen = activity.getMDataBinding();
        screen.linearYearly.performClick();
        screen.btnStartFree.performClick();

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the yearly row and start are tapped, the screen stays open, starts nothing and
        // leaves the premium state unset.
        assertFalse(activity.dataManager.isPremium());
    }

    @Test
    public void exitReturnsToTheMainScreen() {
        SubPremiumScreenActivity activity = fromMainScreen();
        activity.getMDataBinding().ivExit.performClick();

        assertEquals(MainNewScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecondPaywallGoesBackToTheWebCastWithAResult() {
        // With "key_web_cast", the second paywall returns to its caller: back finishes with
        // RESULT_OK instead of starting a new screen.
        Intent intent = new Intent(app, SubVerTwoScreenActivity.class).putExtra("key_screen", "key_web_cast");
        SubVerTwoScreenActivity activity = Robolectric.buildActivity(SubVerTwoScreenActivity.class, intent).setup().get();
        activity.getMDataBinding().relayMonthly.performClick();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAKnownCallerTheSecondPaywallStaysOpen() {
        // Built with no key_screen extra, so the exit icon has no caller to return to and the
        // activity must stay open.
        SubVerTwoScreenActivity activity = Robolectric.buildActivity(SubVerTwoScreenActivity.class).setup().get();
        activity.getMDataBinding().ivExit.performClick();

        assertFalse(activity.isFinishing());
    }
}
