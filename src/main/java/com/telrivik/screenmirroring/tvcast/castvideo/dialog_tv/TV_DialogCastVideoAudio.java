/*
 * Shows a two-button dialog on BaseDialog that passes its Cancel and Disconnect taps unchanged to
 * the caller's DialogCallback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogCastVideoAudioBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogCastVideoAudio extends BaseDialog<DialogCastVideoAudioBinding> {
    private DialogCallback callback;

    /**
     * canCancel controls whether back press or an outside touch can dismiss it.
     */
    public TV_DialogCastVideoAudio(Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cast_video_audio;
    }

    @Override
    protected void bindView() {
        // Neither handler dismisses the dialog. If the dialog is to go away, onCancel or
        // onDisconnect must close it.
        dataBinding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });

        dataBinding.tvDisconnect.setOnClickListener(view -> {
            callback.onDisconnect();
        });
    }
}
