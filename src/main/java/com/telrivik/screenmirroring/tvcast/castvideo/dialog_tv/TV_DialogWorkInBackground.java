package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogWorkInBackgroundBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

/**
 * Allow/Deny prompt where both choices go to the callback, which also has to dismiss. With canCancel
 * false the dialog cannot be backed out of, so one button must be tapped.
 */
public class TV_DialogWorkInBackground extends BaseDialog<DialogWorkInBackgroundBinding> {
    private Activity activity;
    private DialogCallback callback;

    public TV_DialogWorkInBackground(Activity activity, Boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        setCancelable(canCancel);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_work_in_background;
    }

    @Override
    protected void bindView() {
        dataBinding.tvAllow.setOnClickListener(view -> callback.onAllow());
        dataBinding.tvDeny.setOnClickListener(view -> callback.onDeny());
    }
}
