package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist;

import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import tvstandin.DlnaTv;

/** A playlist's items (job 20) on ListOfItemPlayListActivity: cast, play on the phone, remove. */
@RunWith(RobolectricTestRunner.class)
public class ListOfItemPlayListActivityTest {
    private Application app;
    private AppDatabase db;
    private DlnaTv tv;
    /**
     * Read when the test object is built, before any test changes the property, so reset() can put
     * it back after a TV was used.
     */
    private final String searchAddress = System.getProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);
    /**
     * Kept so reset() can destroy the service the cast test started; null in the other tests.
     */
    private ServiceController<ForegroundService> service;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        db = AppDatabase.Companion.getInstance(app);
        // One playlist with a.mp4 then b.mp4, so row 0 is a and row 1 is b.
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road Trip", "d"));
        db.typePlaylistDao().insertTypePlaylist(item("/sdcard/a.mp4"));
        db.typePlaylistDao().insertTypePlaylist(item("/sdcard/b.mp4"));
    }

    @After
    public void reset() throws Exception {
        if (service != null) service.destroy();
        Constants.INSTANCE.setMTV(null);
        if (tv != null) {
            tv.stop();
            System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, searchAddress);
        }
        TestDatabase.reset();
    }

    @Test
    public void anItemIsRemovedFromThePlaylist() {
        ListOfItemPlayListActivity activity = start();
        // Removes row 0, a.mp4; the dialog's tv_remove confirms it.
        menu(activity, 0, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove));

        // Only b.mp4 is left, both in the table and in the adapter.
        List<TypeModel> left = db.typePlaylistDao().getTypePlaylistWithFolder("Road Trip");
        assertEquals(1, left.size());
        assertEquals("/sdcard/b.mp4", left.get(0).getPath());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_item_playlist)).getAdapter().getItemCount());
    }

    @Test
    public void aDragReordersTheItemsOnScreenOnly() throws Exception {
        ListOfItemPlayListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_item_playlist);
        // The drag callback is a private field, so reflection reaches it and onMove can be called
        // without a real touch gesture.
        Field drag = ListOfItemPlayListActivity.class.getDeclaredField("simpleCallback");
        drag.setAccessible(true);
        ((ItemTouchHelper.Callback) drag.get(activity)).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));

        // Moving position 0 onto 1 swaps them in the activity's list, while the database keeps the
        // inserted order with a.mp4 first.
        assertEquals("/sdcard/b.mp4", activity.getListOfItemPlaylist().get(0).getPath());
        assertEquals("/sdcard/a.mp4", db.typePlaylistDao().getTypePlaylistWithFolder("Road Trip").get(0).getPath());
    }

    @Test
    public void anItemIsPlayedOnThePhone() {
        ListOfItemPlayListActivity activity = start();
        // Row 1 is b.mp4; the intent carries it as the chosen item with the whole list of 2 beside
        // it.
        menu(activity, 1, R.id.action_play_on_phone2);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayOnPhoneScreenActivity.class.getName(), opened.getComponent().getClassName());
        TypeModel chosen = opened.getParcelableExtra("bundle video play on phone");
        assertEquals("/sdcard/b.mp4", chosen.getPath());
        assertEquals(2, opened.<TypeModel>getParcelableArrayListExtra("bundle list video play on phone").size());
    }

    @Test
    public void withoutATvCastingOffersTheDevices() {
        ListOfItemPlayListActivity activity = start();
        // tv_edit is the entry that casts from this menu; with no TV connected it shows a
        // DialogTelriVik instead of starting an activity.
        menu(activity, 0, R.id.tv_edit);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogTelriVik);
        assertTrue(dialog.isShowing());
        // A null here means no activity was started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void castingAnItemWithTheTvPlaysIt() throws Exception {
        // A 4096-byte temp file, deleted when the JVM exits; createTempFile names it trip followed
        // by digits and .mp4.
        File video = File.createTempFile("trip", ".mp4");
        video.deleteOnExit();
        Files.write(video.toPath(), new byte[4096]);
        // The third item of the playlist, so it is row 2 after a.mp4 and b.mp4.
        db.typePlaylistDao().insertTypePlaylist(item(video.getPath()));
        // MTV is set to the connected device before the screen starts.
        Constants.INSTANCE.setMTV(connectedTv());
        // The media URL is built from the Wi-Fi address: the TV stand-in fetches it on this machine.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        ListOfItemPlayListActivity activity = start();
        // With MTV set, a plain tap on row 2 casts it.
        click(row(activity, 2));

        Intent cast = shadowOf(app).getNextStartedActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), cast.getComponent().getClassName());
        Bundle args = cast.getBundleExtra("intent bundle video");
        assertEquals(video.getPath(), args.getString(" intent bundle video path"));
        // The bundle carries the tapped path and all 3 items of the playlist.
        assertEquals(3, args.<TypeModel>getParcelableArrayList("intent list video").size());

        // The cast screen starts the service, which serves the file and has the TV play it.
        Robolectric.buildActivity(CastVideoAudioScreenActivity.class, cast).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), start.getComponent().getClassName());
        // The service is built from the recorded intent and given startCommand with flags 0 and
        // start id 1.
        service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
        // Polls up to 100 times through waitABit, about 5 s of real time, until the TV reports
        // PLAYING.
        for (int i = 0; i < 100 && !"PLAYING".equals(tv.getState()); i++) waitABit();

        assertEquals("PLAYING", tv.getState());
        // The URI's host is the Wi-Fi address set above, and the assertion message shows the full
        // URI if it fails.
        assertTrue(tv.getCurrentUri(), tv.getCurrentUri().startsWith("http://127.0.0.1:"));
        // The title the TV got must equal the item's name, the file name up to its first dot.
        assertEquals(item(video.getPath()).getName(), tv.getTitle());
    }

    /** The TV stand-in, found by the app's discovery and connected. */
    private ConnectableDevice connectedTv() throws Exception {
        // Kept in the field so reset() can stop it.
        tv = new DlnaTv("Living Room TV", "Renderer");
        return CastTv.connected(app, tv);
    }

    private ListOfItemPlayListActivity start() {
        Bundle extras = new Bundle();
        // The first stored playlist, Road Trip, is passed as the parcelable the screen reads under
        // intent item playlist.
        extras.putParcelable("intent item playlist", db.folderPlaylistDao().getFolderPlaylist().get(0));
        Intent intent = new Intent(app, ListOfItemPlayListActivity.class).putExtras(extras);
        ListOfItemPlayListActivity activity = Robolectric.buildActivity(ListOfItemPlayListActivity.class, intent).setup().get();
        // Lets the list lay out so findViewByPosition can return rows.
        idle();
        return activity;
    }

    private static View row(ListOfItemPlayListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_item_playlist);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Fails here, instead of with a NullPointerException later, when the position has no
        // laid-out view.
        assertNotNull(row);
        return row;
    }

    /** Opens a row's menu and picks an entry of its balloon. */
    private void menu(ListOfItemPlayListActivity activity, int position, int entry) {
        click(row(activity, position).findViewById(R.id.img_menu));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    private static TypeModel item(String path) {
        String name = new File(path).getName();
        // The name is the file name up to its first dot: /sdcard/a.mp4 gives a.
        return new TypeModel(0, path, path, name.substring(0, name.indexOf('.')), "1 MB", "00:10", "video/mp4", "d",
                "Road Trip", false);
    }

    // The taps ignore a click within 300 ms of the last one, and Robolectric's clock starts near 0.
    private static void click(View view) {
        // The idle before the click clears the 300 ms guard; the one after runs what the click
        // posted, such as a popup or dialog.
        idle();
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    // Discovery and the TV's answers come on other threads.
    private static void waitABit() throws InterruptedException {
        // Each call sleeps 50 ms of real time for those threads, then runs whatever they posted to
        // the main looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
