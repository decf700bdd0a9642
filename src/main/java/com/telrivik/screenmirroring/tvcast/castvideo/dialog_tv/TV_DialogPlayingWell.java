/*
 * Asks whether playback is going well and forwards the Yes and No taps to callback.onYes and
 * callback.onNo. The dialog holds no state besides the activity and the callback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogPlayingWellBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogPlayingWell extends BaseDialog<DialogPlayingWellBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogPlayingWell(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_playing_well;
    }

    @Override
    protected void bindView() {
        // No only calls the callback. It does not dismiss the dialog.
        dataBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onNo();
            }
        });

        // Yes likewise leaves dismissal and any follow-up to the callback.
        dataBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onYes();
            }
        });
    }
}
