/*
 * Robolectric tests drive MainNewScreenActivity, the main hub, through its home tiles, the system
 * pickers, the audio folder list, the last-visited history, the drawer and the back-press dialogs,
 * checking the intents it starts and the views it shows. The test and the app share global state:
 * AUDIO and HOLD feed and pause the AudioStore provider, and Constants' current TV, the discovery
 * search-address property and the test database outlive a single test, so tearDown resets them.
 * Loaders run on real threads and post to the paused main looper, so waitFor alternates real
 * sleeps with advancing that looper.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.ExitDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.RatingDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.AudioScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.RecentVideosActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;
import tvstandin.DlnaTv;

/**
 * The main hub as the splash opens it for a returning user: the home tiles, the last-visited row,
 * the audio folders, the drawer and the back flow (rating, exit).
 */
@RunWith(RobolectricTestRunner.class)
public class MainHubTest {
    /**
     * Read once when the class loads, before connectTv can override it, so tearDown can put back
     * the value the run started with.
     */
    private static final String NOWHERE = System.getProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by connectTv and stopped in tearDown; it stays null in tests that never connect.
     */
    private DlnaTv tv;

    /** The audio rows MediaStore answers with: path and folder name. */
    public static final List<String[]> AUDIO = new ArrayList<>();
    /** When set, queries wait for it: a scan that takes as long as the test wants. */
    public static volatile CountDownLatch HOLD;

    /**
     * Registered under MediaStore.AUTHORITY by the audio tests. Every query ignores its uri,
     * projection, selection and sort, and answers with the AUDIO rows in the columns DATA and
     * BUCKET_DISPLAY_NAME, so each entry must be a two-element array in that order.
     */
    public static class AudioStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            try {
                // A set latch keeps the scan unfinished until the test counts it down, so the test
                // can let the one-second empty check run first.
                if (HOLD != null) HOLD.await();
            } catch (InterruptedException e) {
                // query cannot throw a checked exception, so the interruption is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME});
            // With AUDIO empty, the cursor still has both columns but no rows, which gives the "no
            // folders" case.
            for (String[] row : AUDIO) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void tearDown() throws Exception {
        // Releasing the latch before anything else lets a scan still blocked in query finish
        // instead of waiting forever.
        AUDIO.clear();
        if (HOLD != null) HOLD.countDown();
        HOLD = null;
        // The current TV is app-wide. Clearing it lets the next test start with no TV, which the
        // picker test relies on to reach ConnectToTVActivity.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
        if (tv != null) tv.stop();
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, NOWHERE);
        // The next test opens its own database; this one may still be read by home's loader.
        TestDatabase.forget();
    }

    /**
     * Polls up to 150 times. Each round sleeps 20 ms of real time so background threads progress,
     * then advances the main looper 20 ms so their posted work runs. That gives about 3 s in total
     * before the final assert fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs only the main-looper tasks that are already due; it does not advance the clock, so
     * delayed work stays pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainNewScreenActivity open() {
        // setup() takes the activity through create, start, resume and visible, so its first
        // screen is drawn before any click.
        return Robolectric.buildActivity(MainNewScreenActivity.class).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Pops the launches in the order they were started. With none left it returns null, so a
        // missing launch fails on getComponent rather than on the assert.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void grantStorage() {
        // Grants only READ_MEDIA_AUDIO, on the application shadow, so an activity already open
        // sees it too. The picker test relies on this, since it grants after open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    @Test
    public void homeMarksTheUserAsReturningAndASiteTileOpensWebCastOnItsSite() {
        MainNewScreenActivity main = open();
        // Opening the hub alone sets the "home shown" flag that marks a returning user.
        assertTrue(new MySharedPreferences(main).isHomeShow());

        main.findViewById(R.id.ll_twitch).performClick();
        Intent web = next(main, WebCastActivity.class);
        assertEquals("https://www.twitch.tv/", web.getStringExtra("key_home_web"));
        // The site tile finishes the hub, unlike the drawer items tested below, which leave it
        // running.
        assertTrue(main.isFinishing());
    }

    /** Runs the TV stand-in, finds it and connects it as the app's current TV. */
    private void connectTv() throws Exception {
        tv = new DlnaTv("Living Room TV", "Renderer");
        tv.start();
        // The property must name the server's search address before DiscoveryManager.init, so
        // discovery looks there and finds this renderer.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, tv.getSearchAddress());
        DiscoveryManager.init(app);
        DiscoveryManager.getInstance().start();
        // A one-element array lets the anonymous listener store the device that the lambdas passed
        // to waitFor then read.
        ConnectableDevice[] found = new ConnectableDevice[1];
        DiscoveryManager.getInstance().addListener(new DiscoveryManagerListener() {
            @Override public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) { found[0] = d; }
            @Override public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) { }
            @Override public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) { }
            @Override public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) { }
        });
        waitFor(() -> found[0] != null);
        found[0].connect();
        waitFor(() -> found[0].isConnected());
        // Published as the app's current TV, which the hub reads when a picked video is sent.
        // tearDown disconnects it.
        Constants.INSTANCE.setMTV(found[0]);
    }

    /** Taps the tile, checks the system photo picker is asked for the kind, and picks the uri. */
    private static void pick(MainNewScreenActivity main, int tile, String type, Uri uri) {
        main.findViewById(tile).performClick();
        // The picker must be launched for a result with ACTION_PICK_IMAGES and the given MIME
        // type. A missing launch fails here on null.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        assertEquals(type, picker.intent.getType());
        // Clearing the recorded launches lets the following next() see only what the picked result
        // triggers, not the picker itself.
        shadowOf(main).clearNextStartedActivities();
        // Returns the uri as the picker's RESULT_OK data, and idle() then runs the work the
        // activity posts in response.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    @Test
    public void videoTilePicksAVideoAndCastsItOnTheConnectedTv() throws Exception {
        grantStorage();
        connectTv();
        Uri video = Uri.parse("content://media/external/video/media/7");
        // Gives this uri a readable length of 65000 ms. The picker test shows that a video without
        // one is refused.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        MainNewScreenActivity main = open();

        pick(main, R.id.ll_video, "video/*", video);
        // The cast screen gets its arguments in one nested bundle: a source tag, a MIME type and a
        // list whose first item is the picked video.
        Bundle bundle = next(main, CastVideoAudioScreenActivity.class).getBundleExtra("intent bundle video");
        assertEquals("not cast web", bundle.getString("intent bundle activity"));
        assertEquals("video/mp4", bundle.getString("intent bundle mime"));
        ArrayList<TypeModel> list = bundle.getParcelableArrayList("intent list video");
        assertEquals(video.toString(), list.get(0).getPath());
    }

    @Test
    public void mediaTilesAskForPermissionFirstAndSendToTheTvScreenWithoutATv() {
        MainNewScreenActivity main = open();
        // Before storage is granted, the first tap requests permission instead of opening the
        // picker.
        main.findViewById(R.id.ll_image).performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());

        grantStorage();
        Uri photo = Uri.parse("content://media/external/images/media/3");
        // With the grant in place and no current TV, a picked photo leads to ConnectToTVActivity
        // rather than to casting.
        pick(main, R.id.ll_image, "image/*", photo);
        next(main, ConnectToTVActivity.class);

        // A video whose length can't be read is refused with a toast and opens nothing.
        pick(main, R.id.ll_video, "video/*", Uri.parse("content://media/external/video/media/9"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private RecyclerView openAudio(MainNewScreenActivity main) throws InterruptedException {
        // The provider must be registered before the tap, because the tap starts the scan that
        // queries it.
        Robolectric.setupContentProvider(AudioStore.class, MediaStore.AUTHORITY);
        grantStorage();
        main.findViewById(R.id.ll_audio).performClick();
        idle();
        // progress_bar can be absent until the audio screen is inflated, so null counts as "not
        // done yet".
        waitFor(() -> {
            View progress = main.findViewById(R.id.progress_bar);
            return progress != null && progress.getVisibility() == View.GONE;
        });
        // Advancing 1100 ms moves the clock past the one-second empty check, so rl_no_data already
        // shows its final state when the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return main.findViewById(R.id.rcl_audio_folder);
    }

    @Test
    public void audioTileListsTheMediaStoreFoldersAndAFolderOpensItsList() throws Exception {
        // Three files in two folders. Music holds a and b and counts 2, while Podcasts holds c and
        // counts 1, so the adapter has 2 rows.
        AUDIO.add(new String[]{"/sdcard/Music/a.mp3", "Music"});
        AUDIO.add(new String[]{"/sdcard/Music/b.mp3", "Music"});
        AUDIO.add(new String[]{"/sdcard/Podcasts/c.mp3", "Podcasts"});
        MainNewScreenActivity main = open();
        RecyclerView folders = openAudio(main);

        assertEquals(View.GONE, main.findViewById(R.id.rl_no_data).getVisibility());
        // The hub's toolbar is hidden while the audio screen is shown, and back brings it back.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_main).getVisibility());
        assertEquals(2, folders.getAdapter().getItemCount());
        View row = folders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Music", ((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_quantity)).getText().toString());
        row.performClick();
        Intent list = next(main, ListAudioScreenActivity.class);
        assertEquals("key_audio_fragment", list.getStringExtra("key_main_fragment"));

        // Back returns to home and its toolbar, without the quit flow.
        main.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_main).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A scan that outlasts the one-second empty check still lists its folders and hides the empty view. */
    @Test
    public void audioFoldersFoundAfterTheEmptyCheckShowAndHideTheEmptyView() throws Exception {
        AUDIO.add(new String[]{"/sdcard/Music/a.mp3", "Music"});
        MainNewScreenActivity main = open();
        Robolectric.setupContentProvider(AudioStore.class, MediaStore.AUTHORITY);
        grantStorage();
        // Set after open and before the tap, so only the folder scan blocks.
        HOLD = new CountDownLatch(1);
        main.findViewById(R.id.ll_audio).performClick();
        // The scan is still held after 1100 ms of looper time, so the empty check finds nothing
        // and shows rl_no_data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_no_data).getVisibility());

        HOLD.countDown();
        RecyclerView folders = main.findViewById(R.id.rcl_audio_folder);
        // Once the scan is released, its late result must hide the empty view again and list the
        // folder.
        waitFor(() -> main.findViewById(R.id.rl_no_data).getVisibility() == View.GONE);
        idle();
        assertEquals("Music", ((TextView) folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_folder_name)).getText().toString());
    }

    @Test
    public void audioShowsTheEmptyViewWithNoFolders() throws Exception {
        MainNewScreenActivity main = open();
        RecyclerView folders = openAudio(main);
        assertEquals(0, folders.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void lastVisitedRowShowsHistoryFromTheDatabaseAndOpensAPage() throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(app);
        for (String page : new String[]{"p1", "p2", "p3"}) {
            // Three pages are stored, each with id 0 and a link built from its name.
            db.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", page, "https://" + page + ".test/", "d"));
        }
        MainNewScreenActivity main = open();
        RecyclerView rows = main.findViewById(R.id.rcl_last_visited);
        // Only two of the three stored pages are shown. The second row must also be bound before
        // its views can be read.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        // Rows ignore taps closer than 300 ms to the last one, the first one included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("p2", ((TextView) second.findViewById(R.id.tv_folder_name)).getText().toString());

        second.performClick();
        assertEquals("https://p2.test/", next(main, WebCastActivity.class).getStringExtra("key_home_web"));
    }

    @Test
    public void lastVisitedShowsTheEmptyLabelWithNoHistory() throws Exception {
        MainNewScreenActivity main = open();
        // With no stored history, the loader ends by showing tv_empty. waitFor is needed because
        // it finishes off the main thread.
        waitFor(() -> main.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheDrawerHidesTheAds() {
        MainNewScreenActivity main = open();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.iv_tab_menu).performClick();
        // The slide ends when the drawer is drawn, which Robolectric doesn't do: it is ended here.
        drawer.openDrawer(Gravity.START, false);
        idle();
        // fr_ads is hidden while the drawer is open and shown again once it closes.
        assertEquals(View.GONE, main.findViewById(R.id.fr_ads).getVisibility());

        // The home item only closes the drawer; it starts nothing.
        main.findViewById(R.id.relay_home).performClick();
        drawer.closeDrawer(Gravity.START, false);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fr_ads).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Each item starts one screen, checked in order, and none of them finishes the hub until
        // the premium item, which passes key_screen.
        main.findViewById(R.id.relay_recent_videos).performClick();
        next(main, RecentVideosActivity.class);
        main.findViewById(R.id.relay_playlist).performClick();
        next(main, PlaylistActivity.class);
        main.findViewById(R.id.relay_web_cast).performClick();
        assertEquals("https://www.google.com/", next(main, WebCastActivity.class).getStringExtra("key_home_web"));
        main.findViewById(R.id.relay_settings).performClick();
        next(main, SettingsScreenActivity.class);
        main.findViewById(R.id.relay_web_history).performClick();
        next(main, WebHistoryActivity.class);
        main.findViewById(R.id.relay_help).performClick();
        next(main, GuideActivity.class);
        assertFalse(main.isFinishing());
        main.findViewById(R.id.relay_get_premium).performClick();
        assertEquals("key_main_new", next(main, SubPremiumScreenActivity.class).getStringExtra("key_screen"));
        assertTrue(main.isFinishing());
    }

    @Test(expected = Resources.NotFoundException.class)
    public void onlyHomeAndTheMediaScreenCanBeSwitchedTo() {
        // switchFragment takes a Kotlin class, so the Java class is wrapped with
        // Reflection.createKotlinClass. Any fragment other than home or media throws
        // Resources.NotFoundException.
        open().switchFragment(Reflection.createKotlinClass(AudioScreenFragment.class), null, false);
    }

    @Test
    public void backOnAFirstOpenAsksForARatingAndLaterQuits() {
        MainNewScreenActivity main = open();
        // On a first open, back shows the rating dialog rather than quitting.
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());

        rating.findViewById(R.id.btnLater).performClick();
        // After Later, the open count reads 2, the app is still not rated and the hub quits.
        assertEquals(2, SharePrefUtils.getCountOpenApp(main));
        assertFalse(SharePrefUtils.isRated(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void fewerThanFiveStarsMarksTheAppRatedAndQuits() {
        MainNewScreenActivity main = open();
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rtb)).setRating(3);
        assertEquals(View.VISIBLE, rating.findViewById(R.id.editFeedback).getVisibility());

        rating.findViewById(R.id.btnRate).performClick();
        assertTrue(SharePrefUtils.isRated(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void fiveStarsAsksPlayForAReviewAndQuitsWhenPlayIsAbsent() throws Exception {
        MainNewScreenActivity main = open();
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Rate is tapped without changing the stars, which takes the five-star path that asks for
        // a store review.
        rating.findViewById(R.id.btnRate).performClick();
        // The review request finishes asynchronously. With no store present, the hub still quits,
        // closes the dialog and stays unrated.
        waitFor(main::isFinishing);
        assertFalse(rating.isShowing());
        assertFalse(SharePrefUtils.isRated(main));
    }

    @Test
    public void backShowsTheExitDialogOnceRatedOrOffTheRatingOpens() {
        // One extra open count before opening makes back show ExitDialog instead of the rating
        // dialog.
        SharePrefUtils.increaseCountOpenApp(app);
        MainNewScreenActivity main = open();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // No only closes the dialog and keeps the hub open.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // Rated, and with the count raised again, back still shows ExitDialog, and Yes quits.
        SharePrefUtils.forceRated(app);
        SharePrefUtils.increaseCountOpenApp(app);
        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
