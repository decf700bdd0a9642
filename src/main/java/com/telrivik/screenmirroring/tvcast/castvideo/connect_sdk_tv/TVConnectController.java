/*
 * Holds the app's current TV connection as one lazily created shared instance: the device, its
 * media control, and public flags and a volume that callers read and write directly. The
 * connection check and the display name both have a fallback for when no device is set.
 * Disconnecting announces itself through the default EventBus.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv;

import android.content.Context;

import com.telrivik.screenmirroring.tvcast.castvideo.elonen.MessageEvent;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;

import org.greenrobot.eventbus.EventBus;

public class TVConnectController {
    private static TVConnectController sTVConnectController;
    private ConnectableDevice connectableDevice;
    private Context context;
    public boolean isConnectWeb;
    public boolean isFree = false;
    private MediaControl mediaControl;
    public float volume;

    public static TVConnectController getInstance() {
        if (sTVConnectController == null) {
            sTVConnectController = new TVConnectController();
        }
        return sTVConnectController;
    }

    public TVConnectController() {
    }

    public MediaControl getMediaControl() {
        return this.mediaControl;
    }

    public void setMediaControl(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    public ConnectableDevice getConnectableDevice() {
        return this.connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
    }

    /**
     * Returns false when no device is set, instead of failing; otherwise it asks the device for
     * its state.
     */
    public boolean isConnected() {
        if (this.connectableDevice != null) {
            return this.connectableDevice.isConnected();
        }
        return false;
    }

    public void disconnect() {
        if (this.connectableDevice != null) {
            this.connectableDevice.disconnect();
            // Clearing the reference makes isConnected return false and getDeviceName report no
            // connection afterwards.
            this.connectableDevice = null;
        }
        // The event is posted even when no device was held, so subscribers may get it more than
        // once.
        EventBus.getDefault().post(new MessageEvent("disconnect"));
    }

    /**
     * Picks the first usable label in this order: a fixed message when no device is set, then a
     * non-empty TV type, then the friendly name, then the model name.
     */
    public String getDeviceName() {
        if (this.connectableDevice == null) {
            return "no TV connection";
        }
        String tvType = TVType.getTVType(this.connectableDevice);
        if (tvType != null && !tvType.isEmpty()) {
            return tvType;
        }
        if (this.connectableDevice.getFriendlyName() != null) {
            return this.connectableDevice.getFriendlyName();
        }
        return this.connectableDevice.getModelName();
    }
}
