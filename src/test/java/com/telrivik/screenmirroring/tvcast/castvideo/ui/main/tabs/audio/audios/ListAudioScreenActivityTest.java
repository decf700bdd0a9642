/*
 * Builds ListAudioScreenActivity from a FolderModel holding one small file and works its row and
 * popup menu. The tests add the file to a playlist twice, cast with no TV set, and recreate the
 * screen while the add-to-playlist sheet is open. writeSong runs first so the file and its 185000
 * ms duration exist before open() starts the screen. open() keeps the ActivityController in a
 * field so a test can recreate the same screen later. Menu entries are reached through the latest
 * popup window the shadow application recorded, and the database singleton is reset after each
 * test.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios;

import static com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The audio files of a folder, each with its menu: add to a playlist, cast.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAudioScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File song;
    /**
     * Set by open(); recreate() needs the controller, not only the activity it returned.
     */
    private ActivityController<ListAudioScreenActivity> screen;

    @Before
    public void writeSong() throws Exception {
        // Three bytes in the app's files dir make a real path for the row; the duration comes from
        // the shadow metadata registered for that same path parsed as a Uri.
        song = new File(app.getFilesDir(), "song.mp3");
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(song.getPath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
    }

    /** The database singleton outlives the test's application. */
    @After
    public void closeDatabase() throws Exception {
        TestDatabase.reset();
    }

    @Test
    public void songIsAddedToAPlaylistOnceAndRefusedTheSecondTime() {
        AppDatabase db = AppDatabase.Companion.getInstance(app);
        // A single playlist, so the first row of the sheet is Favourites.
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Favourites", "today"));
        ListAudioScreenActivity activity = open();

        addToFirstPlaylist(activity);
        // The count by path and playlist name is 1 after the first add; the second add shows the
        // already-exists toast and the count stays 1.
        assertEquals(1, db.typePlaylistDao().getPlaylistByNameFolder(song.getPath(), "Favourites"));
        addToFirstPlaylist(activity);
        assertEquals(activity.getString(R.string.this_video_already_exists_in_this_playlist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.typePlaylistDao().getPlaylistByNameFolder(song.getPath(), "Favourites"));
    }

    @Test
    public void castWithNoTvOpensTheConnectionScreen() {
        // With MTV cleared there is no TV to cast to, so tapping the row must lead to the
        // connection screen instead.
        Constants.INSTANCE.setMTV(null);
        ListAudioScreenActivity activity = open();
        row(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectToTVActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A restored screen can't hand the sheet its callbacks again: the sheet closes. */
    @Test
    public void theAddToPlaylistSheetClosesWhenTheScreenIsRecreated() {
        ListAudioScreenActivity activity = open();
        row(activity).findViewById(R.id.img_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickBalloonItem(activity, R.id.tv_add);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity through the controller kept by open(), and
        // the new instance's fragment manager is the one checked.
        ListAudioScreenActivity again = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("BottomSheetAddToPlaylist"));
    }

    private ListAudioScreenActivity open() {
        ArrayList<TypeModel> files = new ArrayList<>();
        files.add(new TypeModel(song.getPath()));
        Intent intent = new Intent(app, ListAudioScreenActivity.class)
                .putExtra("audioFolderModel", new FolderModel("Music", files, "audio"));
        screen = Robolectric.buildActivity(ListAudioScreenActivity.class, intent).setup();
        ListAudioScreenActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until exactly one row is bound, matching the single file in the folder.
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    private static View row(ListAudioScreenActivity activity) {
        // The first child of the list, which open() made sure exists.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    /** The row's menu, "Add to playlist", then the first playlist of the sheet. */
    private static void addToFirstPlaylist(ListAudioScreenActivity activity) {
        row(activity).findViewById(R.id.img_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickBalloonItem(activity, R.id.tv_add);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag in the activity's fragment manager, and its playlist list
        // lives in the sheet's dialog, not in a fragment view.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAddToPlaylist");
        RecyclerView playlists = sheet.requireDialog().findViewById(R.id.rcl_playlist);
        // The row ignores taps within 300 ms of the clock's start: the user looks at the sheet first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        playlists.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickBalloonItem(ListAudioScreenActivity activity, int id) {
        // The menu is a popup whose content view holds the entries; the shadow application returns
        // the latest popup shown.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }
}
