/*
 * Shows an exit-confirmation dialog whose Exit and Cancel buttons forward to the caller's
 * DialogCallback as onExit and onCancel. Neither button dismisses the dialog itself.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitAppBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogExitApp extends BaseDialog<DialogExitAppBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogExitApp(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_exit_app;
    }

    @Override
    protected void bindView() {
        loadNativeExit();
        // Only onExit is called here, so the callback has to end the app or close the dialog.
        dataBinding.tvExit.setOnClickListener(v -> {
            callback.onExit();
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });
    }

    private void loadNativeExit() {
    }
}
