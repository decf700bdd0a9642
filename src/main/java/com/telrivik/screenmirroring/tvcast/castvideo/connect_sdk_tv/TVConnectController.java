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

    /**
     * Created on the first call and reused afterwards. The constructor is public, so a separately
     * built instance does not share this one's device or state.
     */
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

    public void setMediaControl(MediaControl mediaControl2) {
        this.mediaControl = mediaControl2;
    }

    public ConnectableDevice getConnectableDevice() {
        return this.connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice2) {
        this.connectableDevice = connectableDevice2;
    }

    /**
     * Returns false when no device has been set; otherwise the device's own state decides.
     */
    public boolean isConnected() {
        ConnectableDevice connectableDevice2 = this.connectableDevice;
        if (connectableDevice2 != null) {
            return connectableDevice2.isConnected();
        }
        return false;
    }

    /**
     * The reference is cleared so isConnected() returns false afterwards. The "disconnect" event
     * is posted even when no device was set, so listeners hear it on every call.
     */
    public void disconnect() {
        ConnectableDevice connectableDevice2 = this.connectableDevice;
        if (connectableDevice2 != null) {
            connectableDevice2.disconnect();
            this.connectableDevice = null;
        }
        EventBus.getDefault().post(new MessageEvent("disconnect"));
    }

    /**
     * Name order: TV type label if non-empty, then friendly name, then model name, which may
     * itself be null.
     */
    public String getDeviceName() {
        if (this.connectableDevice == null) {
            return "no TV connection";
        }
        String tVType = TVType.getTVType(this.connectableDevice);
        if (tVType != null && !tVType.isEmpty()) {
            return tVType;
        }
        if (this.connectableDevice.getFriendlyName() != null) {
            return this.connectableDevice.getFriendlyName();
        }
        return this.connectableDevice.getModelName();
    }
}
