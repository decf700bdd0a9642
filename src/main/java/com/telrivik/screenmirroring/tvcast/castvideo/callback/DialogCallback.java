/*
 * Supplies an empty default for each dialog event handler, so a caller subclasses it and overrides
 * only the events its dialog raises. Any event left alone does nothing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.callback;

import com.connectsdk.device.ConnectableDevice;

public class DialogCallback {
    public void onBack() {
    }

    public void onDownload() {
    }

    public void onClickRb(int rb) {
    }

    public void onAllow() {
    }

    public void onNotNow() {
    }

    public void onYes() {
    }

    public void onNo() {
    }

    public void onExit() {
    }

    /**
     * The three onOk overloads differ only in their parameters, so an override must match the
     * exact list the dialog calls, or it never runs.
     */
    public void onOk(String name, String url) {
    }

    public void onOk(String name) {
    }

    public void onOk() {
    }

    public void onSuccess() {
    }

    public void onOpenFrom() {
    }

    public void onCancel() {
    }

    public void onDisconnect() {
    }

    public void onWebBrowserCast() {
    }

    public void onClickDelete() {
    }

    public void onClickDevice(ConnectableDevice device) {
    }

    public void onWeb() {
    }

    public void onHelp() {
    }

    public void onDeny() {
    }

    public void onSubmit(String feedback) {
    }

    public void onFeedback() {
    }

    public void onSubmit(String device, String help) {
    }
}
