/*
 * Shows a confirmation dialog for leaving the browser. Exit maps to callback.onExit and Cancel to
 * callback.onCancel. The dialog keeps no other state and does not dismiss itself.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitBrowserBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogExitBrowser extends BaseDialog<DialogExitBrowserBinding> {

    /**
     * The only state is this callback. Each button action goes through it, so it must not be null
     * when a button is tapped.
     */
    private DialogCallback callback;

    public TV_DialogExitBrowser(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_exit_browser;
    }

    @Override
    protected void bindView() {
        // The callback decides what leaving means, including whether this dialog is dismissed.
        dataBinding.tvExit.setOnClickListener(v -> {
            callback.onExit();
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });
    }
}
