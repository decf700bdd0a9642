/*
 * Tests the ad library's notification path under Robolectric. setUp points external storage at a
 * new writable folder and waits until the app's start has loaded the remote-config defaults. Each
 * test then drives one route: work enqueued at start, the file-watching worker reacting to a new
 * file, the helper called directly under a config that disables a kind, or the permission helper's
 * settings dialog. Posted notifications are read back from the shadow NotificationManager by one
 * fixed id, and an extra in their content intent says which kind was posted. tearDown stops the
 * worker thread before deleting the storage folder.
 */
package com.nlbn.ads.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.util.AdsApplication;
import com.nlbn.ads.worker.FileObserverWorker;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** The ad library's local notifications: App's start, the file watcher and the remote config. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Application app;
    private NotificationManager manager;
    /**
     * Thread running the worker's doWork, set by createWatched; it stays null in tests that never
     * start the worker, which is why tearDown checks it.
     */
    private Thread watcher;
    /**
     * Per-test folder used as external storage; tearDown deletes it with everything under it.
     */
    private File storage;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // The worker skips every path with "tmp", "temp" or "pending" in it, as Robolectric's own
        // folders have: external storage is a new folder under the project (ignored by git), or under
        // the home folder where the project's own path has one of those words.
        Path base = Stream.of(System.getProperty("user.dir"), System.getProperty("user.home"))
                .map(Paths::get)
                .filter(p -> !p.toString().matches(".*(tmp|temp|pending).*") && Files.isWritable(p))
                .findFirst().orElseThrow();
        // createTempDirectory adds a random suffix, so each test's watcher starts on an empty
        // folder that no earlier test wrote to.
        storage = Files.createTempDirectory(base, "target-storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // App's start sets the remote-config defaults asynchronously.
        waitFor(() -> !FirebaseRemoteConfig.getInstance().getString("notification_config").isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        if (watcher != null) {
            watcher.interrupt();
            // Waits at most five seconds for the worker thread to end before its folder is deleted
            // below.
            watcher.join(5000);
        }
        try (Stream<Path> files = Files.walk(storage.toPath())) {
            // Reverse path order puts each entry before the folder that holds it, because a folder
            // must be empty to be deleted: storage/Download/report.pdf, then storage/Download,
            // then storage.
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    @Test
    public void appStartEnqueuesTheWatcherAndHandsOnTheNotificationIntent() throws Exception {
        // get() blocks on the future; one entry means the app's start enqueued the watcher once
        // under this unique name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AdsApplication.FILE_OBSERVER_WORK).get();
        assertEquals(1, work.size());
        // WorkManager adds the worker's class name as a tag on each request, so this tag
        // identifies the enqueued worker class.
        assertTrue(work.get(0).getTags().contains(FileObserverWorker.class.getName()));
        assertEquals(SplashScreenActivity.class.getName(),
                NotificationHelperImpl.getInstance().launchIntent.getComponent().getClassName());
    }

    @Test
    public void newDocumentPostsTheNewFileNotification() throws Exception {
        File file = createWatched("Download", "report.pdf");
        // The worker posts from its own thread, so the test polls, idling the main looper each
        // round, until a notification with the fixed id appears.
        waitFor(() -> notification() != null);
        assertEquals("OPEN_NOTIFICATION_FROM_OPEN_PDF", openedFrom());
        // The content intent carries the new file's path as its data, e.g.
        // storage/Download/report.pdf.
        assertEquals(file.getPath(), shadowOf(notification().contentIntent).getSavedIntent().getData().toString());
    }

    @Test
    public void newPhotoWithAnUpperCaseExtensionPostsTheNewFileNotification() throws Exception {
        // An upper-case extension still counts as a new document, and it reports the same
        // opened-from extra as the PDF case.
        createWatched("DCIM", "IMG_0001.JPG");
        waitFor(() -> notification() != null);
        assertEquals("OPEN_NOTIFICATION_FROM_OPEN_PDF", openedFrom());
    }

    @Test
    public void newScreenshotPostsTheScreenshotNotification() throws Exception {
        // A screenshot-style name in Pictures selects the screenshot kind instead of the new-file
        // kind.
        createWatched("Pictures", "Screenshot_20250101.png");
        waitFor(() -> notification() != null);
        assertEquals("OPEN_NOTIFICATION_FROM_OPEN_SCREENSHOT", openedFrom());
    }

    @Test
    public void fileWithTempInItsPathPostsNothing() throws Exception {
        createWatched("Download", "temp_report.pdf");
        // Absence cannot be polled for, so the test waits a fixed 1.5 seconds after the file is
        // written and runs queued main-looper work before checking that nothing was posted.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notification());
    }

    @Test
    public void kindDisabledInTheConfigPostsNothing() throws Exception {
        // Only the newFileDownloaded kind is given, with enableNotification set to false.
        String json = "{\"newFileDownloaded\":{\"enableNotification\":false,\"title\":\"New file\",\"buttonText\":\"Open\"}}";
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(Collections.singletonMap("notification_config", json));
        try {
            // setDefaultsAsync finishes later, so the test waits until getString returns exactly
            // this JSON.
            waitFor(() -> config.getString("notification_config").equals(json));
            // Calls the helper directly, without the worker, so the config check alone decides
            // whether anything is posted.
            NotificationHelper.getInstance().showNewFileDownloadedNotification(app, "/storage/Download/a.pdf");
            assertNull(notification());
        } finally {
            // The finally block puts the app's XML defaults back, even when an assertion fails,
            // and waits until a key from them is readable again.
            config.setDefaultsAsync(R.xml.remote_config_defaults);
            waitFor(() -> config.getString("notification_config").contains("after30min"));
        }
    }

    @Test
    public void permissionRefusedForGoodOpensTheSettingsDialog() {
        // Notifications are off and the stored flag marks the rationale as already failed: the
        // refused-for-good case named by this test.
        shadowOf(manager).setNotificationsEnabled(false);
        app.getSharedPreferences("notif_perm_prefs", 0).edit().putBoolean("notif_rationale_failed", true).commit();
        // A one-element array lets the lambda record the denial.
        boolean[] denied = {false};
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class);
        ComponentActivity activity = controller.get();
        // The theme is set after get() and before create(), so the activity and its dialog inflate
        // with the app's theme.
        activity.setTheme(R.style.Theme_TelriVik);
        controller.create();
        NotificationPermissionHelper helper = new NotificationPermissionHelper(activity, true, () -> { }, () -> denied[0] = true);
        // Registering between create() and start() keeps AndroidX's rule that result launchers are
        // registered before the activity is started.
        helper.register(activity);
        controller.start().resume();

        helper.checkAndRequest();
        // The latest dialog shown is the one checkAndRequest opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Allow Cast to TV to send you notifications",
                ((TextView) dialog.findViewById(com.nlbn.ads.R.id.tvTitle)).getText().toString());
        // Don't Allow must both call the denied callback and dismiss the dialog.
        dialog.findViewById(com.nlbn.ads.R.id.btnDontAllow).performClick();
        assertTrue(denied[0]);
        assertFalse(dialog.isShowing());
    }

    /** Runs the worker as WorkManager would, then makes a file in a folder of external storage. */
    private File createWatched(String folder, String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // TestWorkerBuilder supplies the worker's context and parameters, with a single-thread
        // executor as its background executor.
        FileObserverWorker worker = TestWorkerBuilder.from(app, FileObserverWorker.class, Executors.newSingleThreadExecutor()).build();
        // doWork runs on its own thread, leaving the test thread free to write the file; tearDown
        // interrupts it.
        watcher = new Thread(worker::doWork);
        watcher.start();
        // One second lets the worker start watching before the file is created.
        Thread.sleep(1000);
        File file = new File(dir, name);
        // Three bytes, so the file is not empty.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private Notification notification() {
        // Null until something is posted under this id, which the tests read as nothing posted.
        return shadowOf(manager).getNotification(545);
    }

    private String openedFrom() {
        // The extra that tells which kind of notification was built.
        return shadowOf(notification().contentIntent).getSavedIntent().getStringExtra("INTENT_OPEN_NOTIFICATION_FROM");
    }

    private interface Condition {
        boolean holds();
    }

    /**
     * Up to 100 rounds of idling plus 50 ms, about five seconds, then the final assert turns a
     * timeout into a test failure.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.holds());
    }
}
