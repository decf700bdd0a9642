/*
 * Exercises the settings screen under Robolectric: each test opens a fresh activity, taps a row on
 * its data binding and inspects the dialog that row shows, the intent it starts or the preference
 * it writes. Dialog tests idle the main looper after the tap so the dialog is showing before
 * ShadowDialog.getLatestDialog reads it. The interval test opens the screen twice to prove the
 * chosen value outlives the first activity through shared preferences. The feedback tests register
 * or omit a mail handler in the shadow package manager, which selects the path the submit button
 * takes.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityHelpBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySettingsBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedbackAndSuggest;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogForwardRewindInterval;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogWorkInBackground;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.help.HelpScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.language.LanguageScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds an independent activity, so two calls in one test give two screens that
     * share only stored preferences.
     */
    private static SettingsScreenActivity open() {
        return Robolectric.buildActivity(SettingsScreenActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper; used after each tap that shows or dismisses a
     * dialog.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theIntervalChosenIsKeptAndShown() {
        ActivitySettingsBinding screen = open().getMDataBinding();
        // Before anything is chosen the label shows the 15s default.
        assertEquals("15s", screen.tvSecond.getText().toString());
        assertEquals("Version 1.3.7", screen.tvVersion.getText().toString());

        screen.llForwardRewind.performClick();
        idle();
        // getLatestDialog returns the most recently shown dialog, so this cast holds only while
        // the row tap is the last thing to show one.
        TV_DialogForwardRewindInterval dialog = (TV_DialogForwardRewindInterval) ShadowDialog.getLatestDialog();
        assertTrue(dialog.dataBinding.rb15s.isChecked());
        // No confirm button is pressed: tapping the radio button alone both stores the choice and
        // closes the dialog, as the asserts below show.
        dialog.dataBinding.rb120s.performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals("120s", screen.tvSecond.getText().toString());
        // The label shows seconds but the value is stored in milliseconds under
        // "timeForwardRewind" in "MY_PRE": 120s is 120 × 1000 = 120000.
        assertEquals(120000, app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("timeForwardRewind", 0));

        // A second activity must read the stored 120000 back, so both its label and its dialog's
        // preselected radio come from preferences and not from the first screen.
        ActivitySettingsBinding reopened = open().getMDataBinding();
        assertEquals("120s", reopened.tvSecond.getText().toString());
        reopened.llForwardRewind.performClick();
        idle();
        TV_DialogForwardRewindInterval again = (TV_DialogForwardRewindInterval) ShadowDialog.getLatestDialog();
        assertTrue(again.dataBinding.rb120s.isChecked());
        // Exactly one radio is checked, so the 15s default no longer wins once a value is stored.
        assertFalse(again.dataBinding.rb15s.isChecked());
    }

    @Test
    public void theFeedbackMailCarriesTheAddressSubjectAndText() {
        // A mail app is installed.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // The filter matches ACTION_SENDTO with the mailto scheme in the default category, which
        // lets the shadow package manager resolve the feedback intent; without it the screen takes
        // the no-app path of the next test.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        SettingsScreenActivity activity = open();

        activity.getMDataBinding().llFeedback.performClick();
        idle();
        TV_DialogFeedbackAndSuggest dialog = (TV_DialogFeedbackAndSuggest) ShadowDialog.getLatestDialog();
        // Text of only spaces counts as empty: the toast appears, the dialog stays up and no
        // intent starts.
        dialog.dataBinding.edtFeedbackSuggest.setText("   ");
        dialog.dataBinding.tvSubmit.performClick();
        assertEquals(app.getString(R.string.Please_enter_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The surrounding spaces are trimmed before the text is sent, as the EXTRA_TEXT check
        // below shows.
        dialog.dataBinding.edtFeedbackSuggest.setText("  The TV loses the sound  ");
        dialog.dataBinding.tvSubmit.performClick();
        idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is the bare "mailto:" scheme; the recipient goes in EXTRA_EMAIL as a
        // one-element array holding the stored address constant.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{SharePrefUtils.email1}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("CastTV Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The TV loses the sound", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAMailAppNothingOpensAndTheDialogCloses() {
        // No mail handler is registered here, so valid text starts nothing, yet the dialog still
        // closes.
        SettingsScreenActivity activity = open();
        activity.getMDataBinding().llFeedback.performClick();
        idle();
        TV_DialogFeedbackAndSuggest dialog = (TV_DialogFeedbackAndSuggest) ShadowDialog.getLatestDialog();
        dialog.dataBinding.edtFeedbackSuggest.setText("Works well");
        dialog.dataBinding.tvSubmit.performClick();
        idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyOpensItsPage() {
        SettingsScreenActivity activity = open();
        activity.getMDataBinding().tvPrivacyPolicy.performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(SharePrefUtils.privacy, page.getDataString());
    }

    @Test
    public void theLanguageRowOpensTheLanguageScreenFromSettings() {
        SettingsScreenActivity activity = open();
        activity.getMDataBinding().llLanguage.performClick();

        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageScreenActivity.class.getName(), language.getComponent().getClassName());
        // Opened from settings, the from_splash extra is false and the clear-task flag is absent,
        // so the language screen stacks on settings; reading the extra with a default of true
        // makes a missing extra fail.
        assertFalse(language.getBooleanExtra("from_splash", true));
        assertEquals(0, language.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void workInBackgroundAllowAsksToStopBatteryOptimizationDenyOnlyCloses() {
        SettingsScreenActivity activity = open();
        activity.getMDataBinding().llWorkInBackground.performClick();
        idle();
        TV_DialogWorkInBackground dialog = (TV_DialogWorkInBackground) ShadowDialog.getLatestDialog();
        // Deny only closes the dialog and starts nothing.
        dialog.dataBinding.tvDeny.performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getMDataBinding().llWorkInBackground.performClick();
        idle();
        // The second tap reuses the dialog reference from the first, so Allow is pressed on that
        // same object.
        dialog.dataBinding.tvAllow.performClick();
        assertFalse(dialog.isShowing());
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        // Allow asks the system to exempt this package from battery optimization, naming it with a
        // package: URI.
        assertEquals("package:" + app.getPackageName(), request.getDataString());
    }

    @Test
    public void faqOpensTheHelpScreen() {
        SettingsScreenActivity activity = open();
        activity.getMDataBinding().tvHelp.performClick();

        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), faq.getComponent().getClassName());
        // The captured intent is fed to a real HelpScreenActivity to check that the screen opened
        // this way shows the FAQ title.
        ActivityHelpBinding help = Robolectric.buildActivity(HelpScreenActivity.class, faq).setup().get().getMDataBinding();
        assertEquals(app.getString(R.string.faq), help.header.tvToolbar.getText().toString());
    }
}
