/*
 * Runs as a WorkManager worker that watches the external storage root recursively and turns newly
 * created or moved-in files into notifications. doWork starts a RecursiveFileObserver whose events
 * go to handleFileEvent, then polls isStopped every ten seconds to keep the worker alive.
 * onStopped and the finally block both stop watching. Documents and images without "screenshot" in
 * their name raise a new-file notification, while images whose name mentions a screenshot raise a
 * screenshot notification.
 */
package com.nlbn.ads.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.nlbn.ads.R;
import com.nlbn.ads.notification.NotificationHelper;

public class FileObserverWorker extends Worker {

    /**
     * Kept from the constructor and handed to NotificationHelper whenever a matching file event
     * fires.
     */
    private final Context context;
    /**
     * Assigned in doWork and null until then, which is why onStopped checks it.
     */
    private RecursiveFileObserver fileObserver;

    public FileObserverWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * Registers a low-importance channel on Android 8.0 and later, where notifications need a
     * channel; on older versions the channel step is skipped.
     */
    public final void showMonitoringNotification() {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("FileObserverChannel",
                    "File Observer Service",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        // The notification is built but not posted
        new NotificationCompat.Builder(getApplicationContext(), "FileObserverChannel")
                .setContentTitle("Monitoring Files")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentText("Resume your reading where you left off!")
                .build();
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            showMonitoringNotification();
            fileObserver = new RecursiveFileObserver(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    this::handleFileEvent);
            fileObserver.startWatching();

            // Keep the worker alive for long-running monitoring
            while (!isStopped()) {
                // Sleeping in ten-second steps means a stop request can take up to about that long
                // to be noticed; an interrupt during sleep lands in the catch and ends as failure.
                Thread.sleep(10000);
            }
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        } finally {
            // Runs after both success and failure, so the observer does not keep watching once the
            // worker returns.
            fileObserver.stopWatching();
        }
    }

    private void handleFileEvent(String filePath, int event) {
        Log.e("NEW FILE", filePath);
        // A path containing these substrings anywhere, directory names included, is dropped before
        // any event check; for example, /Download/temp/a.pdf yields no notification.
        if (filePath.contains("pending") || filePath.contains("tmp") || filePath.contains("temp")) {
            return;
        }

        if (event == FileObserver.CREATE || event == FileObserver.MOVED_TO) {
            // Takes the text after the last slash and lower-cases it, so "Report.PDF" becomes
            // "report.pdf" and matches; the suffix test has no dot, so any name merely ending in
            // these letters also counts.
            String fileName = filePath.substring(filePath.lastIndexOf('/') + 1).toLowerCase();
            if (fileName.endsWith("doc") || fileName.endsWith("docx") ||
                    fileName.endsWith("ppt") || fileName.endsWith("pptx") ||
                    fileName.endsWith("xls") || fileName.endsWith("xlsx") ||
                    fileName.endsWith("pdf") || fileName.endsWith("txt")) {

                NotificationHelper.getInstance().showNewFileDownloadedNotification(context, filePath);
                return;
            }
            // This extension is lower-cased, so "IMG.JPG" matches. With no dot at all, the
            // whole path is compared.
            String fileExt = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
            // Images whose name contains "screenshot" skip this notification and fall through to
            // the second block below.
            if ((fileExt.equals("png") || fileExt.equals("jpg") || fileExt.equals("jpeg")) && !fileName.contains("screenshot")) {

                NotificationHelper.getInstance().showNewFileDownloadedNotification(context, filePath);
                return; // Stop further checks once matched
            }
        }

        // The same event test again, reached only by files that matched nothing above; here only
        // png, jpg or jpeg names containing "screenshot" notify, for example Screenshot_1.png.
        if (event == FileObserver.CREATE || event == FileObserver.MOVED_TO) {
            String fileExt = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();

            if (fileExt.equals("png") || fileExt.equals("jpg") || fileExt.equals("jpeg")) {
                String fileName = filePath.substring(filePath.lastIndexOf('/') + 1).toLowerCase();

                if (fileName.contains("screenshots") || fileName.contains("screenshot")) {
                    NotificationHelper.getInstance().showNewScreenshotNotification(context, filePath);
                }
            }
        }
    }

    @Override
    public final void onStopped() {
        super.onStopped();
        // Guards against a stop that arrives before doWork has created the observer.
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
    }
}
