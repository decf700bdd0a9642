/*
 * Success notice with a single Okay button that calls DialogCallback.onSuccess. The dialog does
 * not close itself here, and canCancel decides whether back press can close it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSubSuccessBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogSubSuccess extends BaseDialog<DialogSubSuccessBinding> {

    private DialogCallback callback;
    private Activity activity;

    public TV_DialogSubSuccess(Activity activity, Boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        setCancelable(canCancel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_sub_success;
    }

    @Override
    protected void bindView() {
        // onSuccess is the only callback method this dialog uses, so no other DialogCallback
        // method is triggered from it.
        dataBinding.btnOkay.setOnClickListener(view -> callback.onSuccess());
    }
}
