/*
 * Shows a one-button dialog on BaseDialog whose only action is passed to the caller's
 * DialogCallback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.view.View;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogBlockerWebBrowserCastBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogBlockerWebBrowserCast extends BaseDialog<DialogBlockerWebBrowserCastBinding> {
    private DialogCallback callback;

    public TV_DialogBlockerWebBrowserCast(Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        // canCancel decides whether back press or an outside touch can close the dialog.
        setCancelable(canCancel);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        // The views that bindView reaches through dataBinding, such as tvOk, come from this
        // layout.
        return R.layout.dialog_blocker_web_browser_cast;
    }

    @Override
    protected void bindView() {
        // The OK tap calls callback.onOk() and does not dismiss the dialog here, so closing it is
        // up to the callback.
        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onOk();
            }
        });
    }
}
