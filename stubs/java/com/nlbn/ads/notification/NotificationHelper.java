// Part of the ad library com.nlbn.ads, written from its callers in the tree (NotificationHelperImpl,
// FileObserverWorker): the notifications the library posts for the app.
package com.nlbn.ads.notification;

import android.content.Context;
import android.content.Intent;

public abstract class NotificationHelper {
    /** The one helper there is: NotificationHelperImpl's. */
    public static NotificationHelper getInstance() {
        return NotificationHelperImpl.getInstance();
    }

    public abstract void initNotification(Intent launchIntent);

    public abstract void setCurrentPathFile(String pathFile);

    public abstract NotificationConfig getNotificationConfig();

    public abstract void showRecentSpecial(Context context, String title, String content);

    public abstract void showAfter30MinNotification(Context context);

    public abstract void showAfter5MinNotification(Context context);

    public abstract void showRecentAppNotification(Context context, Intent launchIntent);

    public abstract void showNewScreenshotNotification(Context context, String pathFile);

    public abstract void showNewFileDownloadedNotification(Context context, String pathFile);
}
