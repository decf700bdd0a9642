/*
 * Shows a dialog headed by a directory string passed to the constructor, with a back icon that
 * calls callback.onBack. The string is set into tvDirectory each time the views are bound.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogOpenFromBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogOpenFrom extends BaseDialog<DialogOpenFromBinding> {

    private Activity activity;
    private String message;
    private DialogCallback callback;

    public TV_DialogOpenFrom(@NonNull Activity activity, boolean canCancel, String message, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_open_from;
    }

    @Override
    protected void bindView() {
        // The text is set exactly as passed, with no formatting.
        dataBinding.tvDirectory.setText(message);

        // Back only signals the callback, which decides what directory or screen to show next and
        // whether to dismiss.
        dataBinding.ivBackFolder.setOnClickListener(v -> {
            callback.onBack();
        });

    }
}
