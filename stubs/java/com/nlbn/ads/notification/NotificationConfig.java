// Part of the ad library com.nlbn.ads, written from its callers in the tree (NotificationHelperImpl):
// the remote-config value "notification_config", read with Gson. Each kind of notification has its
// own attributes; a kind missing from the JSON stays null and is not shown.
package com.nlbn.ads.notification;

public class NotificationConfig {
    private NotificationAttribute after30min;
    private NotificationAttribute after5min;
    private NotificationAttribute recent;
    private NotificationAttribute screenShoot;
    private NotificationAttribute newFileDownloaded;

    public NotificationAttribute getAfter30min() {
        return after30min;
    }

    public NotificationAttribute getAfter5min() {
        return after5min;
    }

    public NotificationAttribute getRecent() {
        return recent;
    }

    public NotificationAttribute getScreenShoot() {
        return screenShoot;
    }

    public NotificationAttribute getNewFileDownloaded() {
        return newFileDownloaded;
    }
}
