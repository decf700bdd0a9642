// Part of the ad library com.nlbn.ads, written from its callers in the tree (NotificationHelperImpl):
// one kind of notification in the remote-config JSON, read with Gson: whether it is on, and its
// texts.
package com.nlbn.ads.notification;

public class NotificationAttribute {
    private boolean enableNotification;
    private String title;
    private String content;
    private String buttonText;

    public boolean getEnableNotification() {
        return enableNotification;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }
}
