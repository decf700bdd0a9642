/*
 * Runs PlaylistActivity on the singleton database and checks each playlist action through its own
 * dialogs: create from the empty screen, refuse a blank or taken name, rename, delete, and open.
 * Rows are inserted through the DAOs before the screen starts. click() and menu() then tap the
 * views with enough fake time around each tap to clear the 300 ms guard, and names() reads the
 * stored names back. One test also drives TV_DialogPlaylistName directly and checks its callback
 * gets only trimmed, non-blank names. reset() closes the database singleton after each test.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogPlaylistName;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Playlists (job 20): create, rename, delete and open, as the user does them on PlaylistActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {
    /**
     * Set in open() before each test; db is the app's singleton instance, closed again by reset().
     */
    private Application app;
    private AppDatabase db;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        db = AppDatabase.Companion.getInstance(app);
    }

    @After
    public void reset() throws Exception {
        TestDatabase.reset();
    }

    @Test
    public void aPlaylistIsCreatedFromTheEmptyScreen() {
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        // With no playlist rows the screen starts on linear_no_playlist.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_no_playlist).getVisibility());

        click(activity.findViewById(R.id.linear_create_playlist));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_playlist_name)).setText("  Road Trip ");
        click(dialog.findViewById(R.id.tv_ok));

        // The new playlist swaps the empty view for the list, which then holds one row, and the
        // dialog closes.
        assertEquals(List.of("Road Trip"), names());
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_playlist).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_no_playlist).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_playlist)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyOrTakenNameIsRefused() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road Trip", "d"));
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();

        click(activity.findViewById(R.id.img_plus));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_playlist_name);
        // Only spaces count as empty: the dialog stays open and shows the field-required toast.
        name.setText("   ");
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(app.getString(R.string.This_field_must), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Same name as the row inserted above, so it is refused with the already-exists toast and
        // the table still holds one name.
        name.setText("Road Trip");
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(app.getString(R.string.playlist_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Road Trip"), names());

        // The TV_ twin that the audio list uses refuses an empty name too, and hands on a trimmed one.
        List<String> given = new ArrayList<>();
        TV_DialogPlaylistName twin = new TV_DialogPlaylistName(activity, true, new DialogCallback() {
            @Override
            public void onOk(String text) {
                given.add(text);
            }
        });
        twin.show();
        // Lets the dialog finish showing before its views are looked up.
        idle();
        EditText twinName = twin.findViewById(R.id.edt_playlist_name);
        twinName.setText(" ");
        // The blank name is refused without calling onOk; the second click, with spaces around
        // Gym, gives one call with Gym.
        twin.findViewById(R.id.tv_ok).performClick();
        twinName.setText(" Gym ");
        twin.findViewById(R.id.tv_ok).performClick();
        assertEquals(List.of("Gym"), given);
    }

    @Test
    public void aPlaylistIsRenamedWithItsItems() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road Trip", "d"));
        // One item filed under Road Trip, so renaming the playlist must carry it along.
        db.typePlaylistDao().insertTypePlaylist(item("/sdcard/a.mp4", "Road Trip"));
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();

        menu(activity, R.id.tv_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_name);
        // The rename dialog opens with the current name in edt_name.
        assertEquals("Road Trip", name.getText().toString());
        name.setText("Holiday");
        click(dialog.findViewById(R.id.tv_ok));

        assertEquals(List.of("Holiday"), names());
        // After the rename, the item is found under Holiday and none is left under the old name.
        assertEquals(1, db.typePlaylistDao().getTypePlaylistWithFolder("Holiday").size());
        assertTrue(db.typePlaylistDao().getTypePlaylistWithFolder("Road Trip").isEmpty());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aPlaylistIsDeletedAndTheEmptyViewReturns() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road Trip", "d"));
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();

        menu(activity, R.id.tv_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_remove confirms the delete in the dialog.
        click(dialog.findViewById(R.id.tv_remove));

        assertTrue(names().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_no_playlist).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_playlist).getVisibility());
    }

    @Test
    public void playlistsAreListedNewestFirstAndOneOpensItsItems() {
        // Old is inserted first and New second; the list must show New at position 0.
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Old", "d1"));
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("New", "d2"));
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        // Lets the list lay out so findViewByPosition returns a row instead of null.
        idle();

        RecyclerView list = activity.findViewById(R.id.rv_playlist);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("New", ((TextView) first.findViewById(R.id.tv_playlist_name)).getText().toString());
        click(first);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ListOfItemPlayListActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped playlist travels as a parcelable under intent item playlist.
        FolderPlaylistModel folder = opened.getParcelableExtra("intent item playlist");
        assertEquals("New", folder.getNamePlaylist());
    }

    /** Opens the first row's menu and picks an entry of its balloon. */
    private void menu(PlaylistActivity activity, int entry) {
        // Lays out the list before the first row is looked up.
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_playlist);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_menu));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Names in the order getFolderPlaylist returns them.
        for (FolderPlaylistModel folder : db.folderPlaylistDao().getFolderPlaylist()) names.add(folder.getNamePlaylist());
        return names;
    }

    private static TypeModel item(String path, String folder) {
        // Builds an item whose path is the given one and whose folder argument names the playlist
        // it belongs to; the other values are fixed.
        return new TypeModel(0, path, path, "a.mp4", "1 MB", "00:10", "video/mp4", "d", folder, false);
    }

    // The taps ignore a click within 300 ms of the last one, and Robolectric's clock starts near 0.
    private static void click(View view) {
        // The first idle moves the fake clock 400 ms, past the 300 ms guard; the second runs what
        // the click posted, such as showing a dialog or refreshing the list.
        idle();
        view.performClick();
        idle();
    }

    private static void idle() {
        // 400 ms is longer than the 300 ms tap window, so each click() clears it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
