// Stand-in for the ad library's AdsApplication: the Application the app extends, with the hooks it
// fills in. No ad, resume ad or tracking is set up from them; the notification hook is handed to
// the library's NotificationHelper and its file watcher (FileObserverWorker) is enqueued.
package com.nlbn.ads.util;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.nlbn.ads.notification.NotificationHelper;
import com.nlbn.ads.worker.FileObserverWorker;

import java.util.List;

public abstract class AdsApplication extends Application implements Configuration.Provider {
    /** The unique name the file watcher runs under: one at a time, kept across starts. */
    public static final String FILE_OBSERVER_WORK = "FileObserverWorker";

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationHelper.getInstance().initNotification(getIntentOpenNotification());
        WorkManager.getInstance(this).enqueueUniqueWork(FILE_OBSERVER_WORK, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(FileObserverWorker.class));
    }

    /** WorkManager starts on demand with its defaults: no library manifest declares its initializer here. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public abstract boolean enableAdsResume();

    public abstract int getVersionCode();

    public abstract boolean enableAdjustTracking();

    public abstract String getAdjustToken();

    public abstract void logRevenueAdjustWithCustomEvent(double valueRevenue, String adNetwork);

    public abstract String getResumeAdId();

    public abstract List<String> getListTestDeviceId();

    public abstract String getKeyRemoteIntervalShowInterstitial();

    public abstract boolean buildDebug();

    public abstract Intent getIntentOpenNotification();
}
