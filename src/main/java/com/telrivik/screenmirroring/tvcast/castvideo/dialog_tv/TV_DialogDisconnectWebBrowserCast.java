/*
 * Shows a two-button dialog on BaseDialog that passes its Disconnect and Cancel taps to the
 * caller's DialogCallback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDisconnectWebBrowserCastBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogDisconnectWebBrowserCast extends BaseDialog<DialogDisconnectWebBrowserCastBinding> {
    private DialogCallback callback;

    public TV_DialogDisconnectWebBrowserCast(Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        // canCancel decides whether back press or an outside touch closes the dialog.
        setCancelable(canCancel);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_disconnect_web_browser_cast;
    }

    @Override
    protected void bindView() {
        // Both taps only call the callback; dismissing the dialog is left to onDisconnect and
        // onCancel.
        dataBinding.tvDisconnect.setOnClickListener(view -> {
            callback.onDisconnect();
        });
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }
}
