/*
 * Posts this app's notifications, with titles and texts read from a remote-config JSON string
 * under "notification_config". fetchNotificationConfig parses that JSON with Gson on every call.
 * Each show method picks one attribute from the config, gates it, and hands off to
 * showNotification for a plain notification or to showNewFileNotification for the custom file
 * layouts. All posts share one lazily created instance, and every post rewrites the same stored
 * launch Intent in place. For the 5-minute, screenshot and downloaded-file posts to appear, that
 * field must first be set by initNotification or by an earlier post.
 */
package com.nlbn.ads.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.nlbn.ads.R;

public class NotificationHelperImpl extends NotificationHelper {
    /**
     * Shared, mutable Intent that both post methods modify in place: each post overwrites its
     * INTENT_OPEN_NOTIFICATION_FROM extra, and file posts also set or clear its data.
     */
    public Intent launchIntent;
    /**
     * Only showNotification reads this; when non-null it becomes the launch intent's data URI. The
     * file posts ignore it.
     */
    public String currentPathFile;
    public static NotificationHelperImpl instance;

    private NotificationHelperImpl() {
    }

    /**
     * Synchronized, so concurrent first calls through this method create at most one instance.
     */
    public static synchronized NotificationHelperImpl getInstance() {
        if (instance == null) {
            instance = new NotificationHelperImpl();
        }
        return instance;
    }

    /**
     * Never returns null and never caches. An empty string, a JSON text that Gson parses to null,
     * or any exception (for example malformed JSON) each yields a default NotificationConfig.
     */
    public static NotificationConfig fetchNotificationConfig() {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String jsonString = remoteConfig.getString("notification_config");

            if (jsonString.isEmpty()) {
                return new NotificationConfig();
            }
            NotificationConfig config = new Gson().fromJson(jsonString, NotificationConfig.class);
            return config != null ? config : new NotificationConfig();
        } catch (Exception e) {
        }
        return new NotificationConfig();
    }

    /**
     * Passes only when attribute and intent are both non-null, the attribute is enabled, and both
     * its title and content are non-null. The config argument does not affect the result.
     */
    public static boolean canShowNotification(NotificationConfig notificationConfig, NotificationAttribute attribute, Intent launchIntent) {
        if (attribute == null || launchIntent == null) {
            return false;
        }

        if (!attribute.getEnableNotification()) {
            return false;
        }

        if (attribute.getTitle() == null || attribute.getContent() == null) {
            return false;
        }

        return true;
    }

    @Override
    public final void initNotification(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    @Override
    public final void setCurrentPathFile(String pathFile) {
        this.currentPathFile = pathFile;
    }

    @Override
    public final NotificationConfig getNotificationConfig() {
        return fetchNotificationConfig();
    }

    /**
     * Posts the caller's texts without checking any config attribute, and only once a launch
     * intent is stored. It reuses ID 544, the same ID as showRecentAppNotification, so either one
     * replaces the other.
     */
    @Override
    public final void showRecentSpecial(Context context, String title, String content) {
        fetchNotificationConfig();
        if (launchIntent != null) {
            showNotification(context, 544, title, content, "OPEN_NOTIFICATION_FROM_RECENT");
        }
    }

    /**
     * Show a base notification
     *
     * @param context        the context of the activity
     * @param idNotification the id the notification is posted under
     * @param title          the title of the notification
     * @param content        the content of the notification
     * @param openFromKey    the key to identify the source of the notification
     */
    public final void showNotification(Context context, int idNotification, String title, String content, String openFromKey) {
        if (context == null || title == null || content == null) {
            return;
        }

        // The channel is created once on Android 8+, and its name is its ID;
        // getNotificationChannel returning non-null skips re-creation.
        String channelId = "recent_notification_channel";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager channelManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (channelManager != null && channelManager.getNotificationChannel(channelId) == null) {
                channelManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
            }
        }

        // Fall back to the app's launch intent, then to the context's own class
        if (launchIntent == null) {
            // The fallback is stored in the field, so later posts reuse it instead of resolving it
            // again.
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                launchIntent = new Intent(context, context.getClass());
            }
        }

        launchIntent.putExtra("INTENT_OPEN_NOTIFICATION_FROM", openFromKey);

        // A null path leaves the intent's current data in place, which may still be a URI set by
        // an earlier file post.
        if (this.currentPathFile != null) {
            launchIntent.setData(Uri.parse(this.currentPathFile));
        }

        // The request code equals the notification ID, so posts 544, 546 and 547 get separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and
        // FLAG_IMMUTABLE stops receivers from altering it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context.getApplicationContext(),
                idNotification, launchIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification notification = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Posting under an ID already shown replaces that notification rather than adding a
            // second one.
            notificationManager.notify(idNotification, notification);
        }
    }

    /**
     * Show the notification after 30 minutes
     *
     * @param context the context of the activity
     */
    @Override
    public final void showAfter30MinNotification(Context context) {
        // This gate checks only the enable flag, unlike the other posts. Null texts are dropped
        // later by showNotification, and a missing launch intent is filled in by its fallback.
        NotificationConfig notificationConfig = fetchNotificationConfig();

        if (notificationConfig.getAfter30min() == null || !notificationConfig.getAfter30min().getEnableNotification()) {
            return;
        }

        String title = notificationConfig.getAfter30min().getTitle();
        String content = notificationConfig.getAfter30min().getContent();
        showNotification(context, 547, title, content, "OPEN_NOTIFICATION_FROM_AFTER_30MIN");
    }

    /**
     * Show the notification after 5 minutes
     *
     * @param context the context of the activity
     */
    @Override
    public final void showAfter5MinNotification(Context context) {
        NotificationConfig notificationConfig = fetchNotificationConfig();
        // Requires the stored launchIntent field to be non-null, so nothing shows until
        // initNotification or an earlier post has set it.
        if (!canShowNotification(notificationConfig, notificationConfig.getAfter5min(), launchIntent)) {
            return;
        }

        String title = notificationConfig.getAfter5min().getTitle();
        String content = notificationConfig.getAfter5min().getContent();
        showNotification(context, 546, title, content, "OPEN_NOTIFICATION_FROM_AFTER_5MIN");
    }

    /**
     * Show the notification for recent app usage
     *
     * @param context the context of the activity
     */
    @Override
    public final void showRecentAppNotification(Context context, Intent launchIntent) {
        // The gate uses the launchIntent parameter, while showNotification builds its
        // PendingIntent from the stored field.
        NotificationConfig notificationConfig = fetchNotificationConfig();

        if (!canShowNotification(notificationConfig, notificationConfig.getRecent(), launchIntent)) {
            return;
        }

        String title = notificationConfig.getRecent().getTitle();
        String content = notificationConfig.getRecent().getContent();
        showNotification(context, 544, title, content, "OPEN_NOTIFICATION_FROM_RECENT");
    }

    @Override
    public final void showNewScreenshotNotification(Context context, String pathFile) {
        NotificationConfig notificationConfig = fetchNotificationConfig();

        // The gate checks the attribute's content, but the button label shown comes from
        // getButtonText.
        if (!canShowNotification(notificationConfig, notificationConfig.getScreenShoot(), launchIntent)) {
            return;
        }

        String title = notificationConfig.getScreenShoot().getTitle();
        String content = notificationConfig.getScreenShoot().getButtonText();
        showNewFileNotification(context, pathFile, title, content, "OPEN_NOTIFICATION_FROM_OPEN_SCREENSHOT");
    }

    /**
     * Show a notification for the newly downloaded PDF
     *
     * @param context the context of the activity
     * @param filePath the path of the downloaded PDF
     */
    @Override
    public final void showNewFileDownloadedNotification(Context context, String filePath) {
        NotificationConfig notificationConfig = fetchNotificationConfig();

        // Same flow as the screenshot post, but tagged with the OPEN_PDF source key.
        if (!canShowNotification(notificationConfig, notificationConfig.getNewFileDownloaded(), launchIntent)) {
            return;
        }

        String title = notificationConfig.getNewFileDownloaded().getTitle();
        String content = notificationConfig.getNewFileDownloaded().getButtonText();
        showNewFileNotification(context, filePath, title, content, "OPEN_NOTIFICATION_FROM_OPEN_PDF");
    }

    /**
     * Show a notification for a new file access
     */
    public final void showNewFileNotification(Context context, String filePath, String title, String buttonText, String openFromKey) {
        // buttonText must be non-null. filePath may be null or empty, which leaves the data unset
        // and the file name blank.
        if (context == null || title == null || buttonText == null) {
            return;
        }
        String channelId = "new_file_notification_channel";


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }


        // Unlike showNotification, this fallback skips the package launch intent and targets the
        // calling context's class directly.
        if (launchIntent == null) {
            launchIntent = new Intent(context, context.getClass());
        }

        if (null != filePath) {
            launchIntent.setData(Uri.parse(filePath));

        } else {
            // Clearing the data keeps a stale file URI from opening; the cleared state persists
            // into later plain posts unless currentPathFile is set.
            launchIntent.setData(null);
        }
        launchIntent.putExtra("INTENT_OPEN_NOTIFICATION_FROM", openFromKey);
        // Request code 0 is shared by every file post, so a later file post with an equal intent
        // updates the earlier PendingIntent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context.getApplicationContext(),
                0,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        // Takes the text after the last slash: "/storage/Download/a.pdf" gives "a.pdf", and
        // "a.pdf" gives "a.pdf" because lastIndexOf returns -1 and the start index becomes 0.
        // "dir/" gives "".
        String fileName = filePath != null && !filePath.isEmpty() ? filePath.substring(filePath.lastIndexOf("/") + 1) : "";

        // The collapse_notification_new_file layout serves as the big (expanded) view and is the
        // only one whose btn_open text is set. Both views route btn_open to the same
        // PendingIntent.
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), com.nlbn.ads.R.layout.collapse_notification_new_file);
        expandedView.setTextViewText(R.id.tv_title, title);
        expandedView.setTextViewText(R.id.tv_file_name, fileName);
        expandedView.setTextViewText(R.id.btn_open, buttonText);
        expandedView.setOnClickPendingIntent(R.id.btn_open, pendingIntent);

        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), com.nlbn.ads.R.layout.content_notification_new_file);
        collapsedView.setTextViewText(R.id.tv_title, title);
        collapsedView.setTextViewText(R.id.tv_file_name, fileName);
        collapsedView.setOnClickPendingIntent(R.id.btn_open, pendingIntent);

        Notification notification = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                .setCustomContentView(collapsedView)  // Apply collapsed view
                .setCustomBigContentView(expandedView)  // Apply expanded view
                .setContentIntent(pendingIntent)  // Intent when tapping anywhere on the notification opens the file
                .setSmallIcon(R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)  // Dismiss the notification when tapped
                .build();

        NotificationManager notificationManager =
                (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Every file notification uses ID 545, so a new one replaces the previous file
            // notification, not a plain one.
            notificationManager.notify(545, notification);  // Use a unique ID for the new file notification
        }
    }

}
