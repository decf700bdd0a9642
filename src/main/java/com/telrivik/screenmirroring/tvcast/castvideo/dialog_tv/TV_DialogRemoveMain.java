/*
 * Confirmation dialog for a removal: it shows the caller's title, forwards Remove to
 * DialogCallback.onClickDelete and closes itself only on Cancel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogRemoveMainBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogRemoveMain extends BaseDialog<DialogRemoveMainBinding> {
    private Activity activity;
    DialogCallback callback;
    String title;

    public TV_DialogRemoveMain(Activity activity, String title, Boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback= callback;
        this.title = title;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_remove_main;
    }

    @Override
    protected void bindView() {
        // The title is shown as given; a null title leaves the label empty.
        dataBinding.tvTitleRemove.setText(title);
        // Remove does not dismiss here, so the dialog stays open after deleting unless the
        // callback closes it.
        dataBinding.tvRemove.setOnClickListener(view -> callback.onClickDelete());
        dataBinding.tvCancel.setOnClickListener(view -> dismiss());

    }
}
