/*
 * Shows a help dialog with two actions, Cancel and Feedback, that forward to callback.onCancel and
 * callback.onFeedback. The dialog holds no other state.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogHelpBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogHelp extends BaseDialog<DialogHelpBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogHelp(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        setCancelable(canCancel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_help;
    }

    @Override
    protected void bindView() {
        // Cancel does not dismiss the dialog itself. That is left to the callback.
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });

        // Feedback only signals the callback, which decides what opens next.
        dataBinding.tvFeedback.setOnClickListener(v -> {
            callback.onFeedback();
        });
    }
}
