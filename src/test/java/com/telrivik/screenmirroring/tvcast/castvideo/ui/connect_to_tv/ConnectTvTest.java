/*
 * Runs a DlnaTv named Living Room TV on the loopback address and points the ConnectSDK
 * DiscoveryManager at it through a system property. It then drives each screen that can connect to
 * it. A TV counts as connected when it is connected and is the very object held in
 * Constants.INSTANCE's MTV. The tests cover the main screen's cast button through the connect
 * screen, the disconnect dialog, both device dialogs, and the paths to the try-again screen when
 * nothing answers or discovery fails. tearDown disconnects and clears MTV, stops the TV and
 * restores the search property, so no test leaks a device or address into the next.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogLoading;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import tvstandin.DlnaTv;

/**
 * Finding and connecting a TV (the TV stand-in on 127.0.0.1), from the screens that offer it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTvTest {
    /**
     * Read once when the class loads, before any test sets the property, so tearDown can put back
     * the starting value or clear it when there was none.
     */
    private static final String NOWHERE = System.getProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);
    private final Application app = RuntimeEnvironment.getApplication();
    private DlnaTv tv;

    @After
    public void tearDown() {
        // MTV is shared through Constants.INSTANCE across tests, so a device left in it would
        // still count as connected in the next test.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
        if (tv != null) {
            tv.stop();
        }
        if (NOWHERE == null) {
            System.clearProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);
        } else {
            System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, NOWHERE);
        }
    }

    /** Starts the TV and searches for it from now on. */
    private void startTv() throws Exception {
        tv = new DlnaTv("Living Room TV", "Renderer");
        tv.start();
        // The property is set before init and start, so discovery searches the TV's address from
        // its first search.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, tv.getSearchAddress());
        DiscoveryManager.init(app);
        DiscoveryManager.getInstance().start();
    }

    /** Runs the main looper on, with real time for the discovery and TV threads, until it holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 150 rounds of 20 ms, about 3 seconds. The sleep gives the discovery and TV
        // threads real time, and idleFor moves the paused main looper's clock so posted callbacks
        // run. The final assert fails the test if the condition still does not hold.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean connected(ConnectableDevice device) {
        // The == check requires the very same object in MTV, not just an equal device.
        return device != null && device.isConnected() && Constants.INSTANCE.getMTV() == device;
    }

    /** Lists the TV on the connect screen and taps it: the screen closes once it is connected. */
    private ConnectableDevice connectOn(ConnectToTVActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rcv_connect_device);
        // Both the count and the holder are awaited, because the adapter can report the row before
        // it has been laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Living Room TV", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.performClick();
        // Finishing is awaited as well as the connection, since the screen closes itself once
        // connected.
        waitFor(() -> connected(Constants.INSTANCE.getMTV()) && activity.isFinishing());
        return Constants.INSTANCE.getMTV();
    }

    private static int iconOf(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by their R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenConnectButtonFindsAndConnectsTheTv() throws Exception {
        startTv();
        ActivityController<MainNewScreenActivity> controller = Robolectric.buildActivity(MainNewScreenActivity.class).setup();
        MainNewScreenActivity main = controller.get();
        ImageView cast = main.findViewById(R.id.img_media_cast);
        assertEquals(R.drawable.ic_carbon_media_cast, iconOf(cast));

        cast.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectToTVActivity.class.getName(), next.getComponent().getClassName());
        ConnectableDevice device = connectOn(Robolectric.buildActivity(ConnectToTVActivity.class, next).setup().get());

        assertEquals("Living Room TV", device.getFriendlyName());
        assertTrue(device.isConnected());
        // The icon is checked only after pause and resume, so the main screen's resume is what
        // brings the connected icon.
        controller.pause().resume();
        assertEquals(R.drawable.ic_media_cast_connect, iconOf(cast));
    }

    @Test
    public void connectedTvIsDisconnectedFromTheDisconnectDialog() throws Exception {
        startTv();
        // Connecting before the main screen is built means main starts with a TV already
        // connected.
        ConnectableDevice device = connectOn(Robolectric.buildActivity(ConnectToTVActivity.class).setup().get());
        MainNewScreenActivity main = Robolectric.buildActivity(MainNewScreenActivity.class).setup().get();
        ImageView cast = main.findViewById(R.id.img_media_cast);
        assertEquals(R.drawable.ic_media_cast_connect, iconOf(cast));

        cast.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Connect to Living Room TV", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_disconnect).performClick();
        // Idling runs the work the disconnect click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertNull(Constants.INSTANCE.getMTV());
        assertFalse(device.isConnected());
        assertEquals(R.drawable.ic_carbon_media_cast, iconOf(cast));
    }

    /** Waits for the TV in a device dialog's list and taps it, as a user would after a moment. */
    private static void tapTheTvIn(Dialog dialog) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.list_view_tv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // One more second of looper time passes before checking that the list, not the help panel,
        // is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_list_device).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.relay_help).getVisibility());
        // The row is built directly through the adapter, so the tap reaches a click listener set
        // on the row view itself; a ListView item-click listener would not see it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Living Room TV", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
    }

    @Test
    public void deviceDialogOfTheKotlinScreensListsTheTvAndATapConnectsIt() throws Exception {
        startTv();
        PlaylistActivity playlist = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        DialogTelriVik dialog = playlist.getDialogTelriVik();
        dialog.show();
        tapTheTvIn(dialog);
        waitFor(() -> connected(Constants.INSTANCE.getMTV()));
        assertEquals("Living Room TV", Constants.INSTANCE.getMTV().getFriendlyName());
    }

    @Test
    public void deviceDialogOfTheJavaScreensConnectsTheTvAndTheScreenHearsIt() throws Exception {
        startTv();
        MainNewScreenActivity main = Robolectric.buildActivity(MainNewScreenActivity.class).setup().get();
        // The field is read by its exact name through reflection, so renaming it in the activity
        // breaks this test at run time, not at compile time.
        Field field = MainNewScreenActivity.class.getDeclaredField("dialogTelriVik");
        field.setAccessible(true);
        TV_DialogTelriVik dialog = (TV_DialogTelriVik) field.get(main);
        dialog.show();
        tapTheTvIn(dialog);
        // The dialog is expected to close itself once the TV is connected.
        waitFor(() -> connected(Constants.INSTANCE.getMTV()) && !dialog.isShowing());
        assertEquals(R.drawable.ic_media_cast_connect, iconOf(main.findViewById(R.id.img_media_cast)));
    }

    @Test
    public void withNoTvAnsweringTryAgainOpensAndSearchesAgainOrGoesBack() throws Exception {
        // No TV is started, so discovery finds nothing.
        ConnectToTVActivity activity = Robolectric.buildActivity(ConnectToTVActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof DialogLoading && first.isShowing());
        // Five seconds of looper time with no device make the screen hide the loading dialog and
        // start the try-again screen for a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TryAgainConnectToTvActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(first.isShowing());

        TryAgainConnectToTvActivity tryAgain = Robolectric.buildActivity(TryAgainConnectToTvActivity.class, next).setup().get();
        tryAgain.findViewById(R.id.btn_try_again).performClick();
        assertTrue(tryAgain.isFinishing());
        // Try again answers RESULT_CANCELED, which the connect screen takes as a request to search
        // again.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tryAgain).getResultCode());

        // Try again: the loading and the wait start over, and with still no TV the screen opens again.
        shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is a new instance, not the first one shown again.
        assertTrue(loading instanceof DialogLoading && loading.isShowing() && loading != first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(TryAgainConnectToTvActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Back from the try-again screen leaves the connect screen too.
        Intent back = new Intent().putExtra("status", "back");
        // RESULT_OK with status "back" makes the connect screen finish as well.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDiscoveryOpensTryAgainAtOnce() throws Exception {
        // An address whose port is not a number, so discovery fails straight away instead of
        // waiting out a search.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, "127.0.0.1:no-port");
        DiscoveryManager.init(app);
        // The activity is set up before discovery starts, so it is already listening when the
        // failure is reported.
        ConnectToTVActivity activity = Robolectric.buildActivity(ConnectToTVActivity.class).setup().get();
        DiscoveryManager.getInstance().start();
        // peek is used while polling so the intent is not used up before
        // getNextStartedActivityForResult reads it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TryAgainConnectToTvActivity.class.getName(), next.getComponent().getClassName());
    }
}
