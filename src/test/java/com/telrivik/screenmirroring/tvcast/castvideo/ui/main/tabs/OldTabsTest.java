/*
 * Drives the video, image and more tabs and the folder list screens through Robolectric, then
 * checks the rows shown and the intents the taps start. Content comes from rows inserted into the
 * shadow MediaStore, files written under external storage, or the MainHubTest provider. Each tab
 * is hosted by host(), which starts an empty photo list screen, and show() attaches the fragment
 * and runs the main looper so its views exist. Lists fill from background queries, so waitForRow
 * alternates fake clock advances, real sleeps and a forced layout until a row appears. The @After
 * step releases the shared store state and resets the database singleton so tests don't leak into
 * each other.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.ImageScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.MoreFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.VideoScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainHubTest;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The first-commit tabs that nothing opens, started directly: they list what MediaStore holds. */
@RunWith(RobolectricTestRunner.class)
public class OldTabsTest {
    /**
     * Robolectric's application for the running test: its content resolver backs insert(), and its
     * shadow records started activities and shown popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videoTabListsMediaStoreFoldersAndOpensOne() throws Exception {
        // One mp4 whose RELATIVE_PATH is Movies/, so the tab should group it into a single folder
        // named Movies with a count of 1.
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "video/mp4", "Movies/");
        BaseActivity<?, ?> host = host();
        VideoScreenFragment fragment = new VideoScreenFragment();
        RecyclerView list = show(host, fragment, R.id.rcl_video_folder);

        View row = waitForRow(list);
        assertEquals("Movies", ((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_quantity)).getText().toString());
        // rl_item is the row's tap target, and it goes through tap() so the one-second advance
        // clears the guard first.
        tap(row.findViewById(R.id.rl_item));

        // The started intent carries the tapped folder as a parcelable under videoFolderModel, the
        // same key the next tests use to build ListVideoScreenActivity.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ListVideoScreenActivity.class.getName(), opened.getComponent().getClassName());
        FolderModel folder = opened.getParcelableExtra("videoFolderModel");
        assertEquals("Movies", folder.getFolderName());
    }

    @Test
    public void videoListShowsTheFolderVideosAsListThenGrid() throws Exception {
        // A real file under external storage at Movies/Trip; the FolderModel below hands its path
        // straight to the screen, so no MediaStore row is needed.
        File video = file("Movies/Trip", "trip.mp4");
        ArrayList<TypeModel> paths = new ArrayList<>();
        paths.add(new TypeModel(video.getPath()));
        Intent intent = new Intent(app, ListVideoScreenActivity.class)
                .putExtra("videoFolderModel", new FolderModel("Trip", paths, "video"));
        ListVideoScreenActivity activity = Robolectric.buildActivity(ListVideoScreenActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        View row = waitForRow(list);
        assertEquals("trip.mp4", ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        // img_display_type switches the layout and the rows are bound again, so the test waits for
        // a row again before checking the same file shows and the layout manager is now a grid.
        activity.findViewById(R.id.img_display_type).performClick();
        row = waitForRow(list);
        assertEquals("trip.mp4", ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
    }

    @Test
    public void videoMenuPlaysOnThePhoneAndKeepsARecentRow() throws Exception {
        File video = file("Movies", "trip.mp4");
        // Registers a 60000 ms duration for this path's data source; the row shows it as minutes
        // and seconds: 60000 / 1000 = 60 s, shown as 01:00.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(video.getPath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        ArrayList<TypeModel> paths = new ArrayList<>();
        paths.add(new TypeModel(video.getPath()));
        Intent intent = new Intent(app, ListVideoScreenActivity.class)
                .putExtra("videoFolderModel", new FolderModel("Movies", paths, "video"));
        ListVideoScreenActivity activity = Robolectric.buildActivity(ListVideoScreenActivity.class, intent).setup().get();
        View row = waitForRow(activity.findViewById(R.id.recycler_view));
        assertEquals("01:00", ((TextView) row.findViewById(R.id.tv_file_duration)).getText().toString());

        // img_option opens a popup; idling the looper lets it show, and the shadow application
        // then returns it as the latest popup window.
        row.findViewById(R.id.img_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.menu_play_on_phone).performClick();

        assertEquals(PlayOnPhoneScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Recent rows are looked up by the day in dd-MM-yyyy form, so the test builds today's key
        // the same way and expects the played file as the last row of that day.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        List<RecentModel> recent = AppDatabase.Companion.getInstance(app).recentDAO().getRecentData(today);
        assertEquals(video.getPath(), recent.get(recent.size() - 1).getPath());
    }

    @Test
    public void imageTabListsMediaStoreFoldersAndTheirImages() throws Exception {
        // An image under Pictures/ in the shadow MediaStore, so the tab should list one folder
        // named Pictures.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", "Pictures/");
        BaseActivity<?, ?> host = host();
        RecyclerView folders = show(host, new ImageScreenFragment(), R.id.rcl_image_folder);

        View row = waitForRow(folders);
        assertEquals("Pictures", ((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString());
        tap(row.findViewById(R.id.rl_item));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ListImageScreenActivity.class.getName(), opened.getComponent().getClassName());

        // The intent the folder tap produced is reused to build the image list, so its extras are
        // exactly what the tab sent.
        ListImageScreenActivity images = Robolectric.buildActivity(ListImageScreenActivity.class, opened).setup().get();
        View image = waitForRow(images.findViewById(R.id.rcl_list_image));
        // Another second of fake clock runs delayed main-thread work before the row's second
        // child, its name view, is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The fake MediaStore names the file it makes "beach-<n>.jpg".
        assertTrue(((TextView) ((android.view.ViewGroup) image).getChildAt(1)).getText().toString().startsWith("beach"));
    }

    /** Image and video folders that arrive after the one-second empty check still show. */
    @Test
    public void foldersFoundAfterTheEmptyCheckShowAndHideTheEmptyView() throws Exception {
        // One image path in DCIM, served by MainHubTest's AudioStore, registered under the
        // MediaStore authority so both tabs' queries reach it.
        MainHubTest.AUDIO.add(new String[]{"/sdcard/DCIM/a.jpg", "DCIM"});
        Robolectric.setupContentProvider(MainHubTest.AudioStore.class, MediaStore.AUTHORITY);
        BaseActivity<?, ?> host = host();
        // HOLD is set before the tabs attach and released only after 1100 ms of fake time, so
        // their folders arrive after the one-second empty check.
        MainHubTest.HOLD = new CountDownLatch(1);
        Fragment[] tabs = {new ImageScreenFragment(), new VideoScreenFragment()};
        for (Fragment tab : tabs) {
            // commitNow attaches each tab at once, so both start their scans while the latch is
            // still held.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));

        MainHubTest.HOLD.countDown();
        for (Fragment tab : tabs) {
            View page = tab.requireView();
            // Each tab must hide rl_no_data once the late folders arrive; waitFor polls because
            // the results come from another thread.
            CastTv.waitFor(() -> page.findViewById(R.id.rl_no_data).getVisibility() == View.GONE);
            // The two tabs keep their folders in different RecyclerViews, so the id is chosen by
            // tab type.
            RecyclerView folders = page.findViewById(tab instanceof ImageScreenFragment ? R.id.rcl_image_folder : R.id.rcl_video_folder);
            assertEquals("DCIM", ((TextView) waitForRow(folders).findViewById(R.id.tv_folder_name)).getText().toString());
        }
    }

    @Test
    public void moreTabOpensThePlaylists() {
        BaseActivity<?, ?> host = host();
        // relay_playlist is itself the tap target, not a row, so the view show() returns goes
        // straight to tap().
        tap(show(host, new MoreFragment(), R.id.relay_playlist));
        assertEquals(PlaylistActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The database singleton outlives the test's application: close it for the next test. */
    @After
    public void closeDatabase() throws Exception {
        // A held store lets its waiting scans go.
        MainHubTest.AUDIO.clear();
        // Counts down before dropping the latch so any scan still waiting on it can return instead
        // of blocking past the test.
        if (MainHubTest.HOLD != null) MainHubTest.HOLD.countDown();
        MainHubTest.HOLD = null;
        TestDatabase.reset();
    }

    /** A screen of the app that hosts fragments: the photo list, given no photos. */
    private BaseActivity<?, ?> host() {
        // setup() runs the activity through create, start and resume, so its fragment manager can
        // commit at once.
        Intent intent = new Intent(app, ListImageScreenActivity.class).putExtra("intent image model", new ArrayList<TypeModel>());
        return Robolectric.buildActivity(ListImageScreenActivity.class, intent).setup().get();
    }

    private <V extends View> V show(BaseActivity<?, ?> host, Fragment fragment, int viewId) {
        // commitNow attaches the fragment before returning and idle() runs what its views posted;
        // only then is the view looked up, as requireView throws while the fragment has no view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(viewId);
    }

    /** TapListener lets a tap through only 300 ms after the last one and after the clock's start. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    private void insert(Uri table, String name, String mime, String folder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        app.getContentResolver().insert(table, values);
    }

    private static File file(String folder, String name) throws Exception {
        // mkdirs leaves a folder that already exists alone, and Files.write creates or overwrites
        // the file with four bytes.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        return file;
    }

    /** Lists fill from a background query; each adapter is bound when the list next lays out. */
    private static View waitForRow(RecyclerView list) throws InterruptedException {
        // Up to 60 rounds, each advancing the fake clock 1100 ms and sleeping 50 ms of real time
        // for the background query: about 3 s of real wait and 66 s of fake time before giving up.
        for (int i = 0; i < 60 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            Thread.sleep(50);
            // Measuring and laying out at 1080 x 1920 makes the RecyclerView bind and attach rows,
            // since no window lays it out in the test.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // Fails with a message instead of returning null when no row ever appeared; otherwise the
        // first child is returned.
        assertTrue("no row shown", list.getChildCount() > 0);
        return list.getChildAt(0);
    }
}
