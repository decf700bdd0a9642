/*
 * Asks the user to confirm a disconnect under a title the caller supplies. Disconnect goes to the
 * DialogCallback, while Cancel closes the dialog itself.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDisconnectTvBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogDisconnectTV extends BaseDialog<DialogDisconnectTvBinding> {
    private DialogCallback callback;
    private String message;

    public TV_DialogDisconnectTV(Activity activity, boolean canCancel, String message, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.callback = callback;
        // The message is kept until bindView puts it into tvTitle.
        this.message = message;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_disconnect_tv;
    }

    @Override
    protected void bindView() {
        dataBinding.tvTitle.setText(message);
        dataBinding.tvDisconnect.setOnClickListener(view -> {
            callback.onDisconnect();
        });
        // Unlike Disconnect, Cancel dismisses the dialog here and never reaches the callback, so
        // the caller gets no onCancel from this dialog.
        dataBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }
}
