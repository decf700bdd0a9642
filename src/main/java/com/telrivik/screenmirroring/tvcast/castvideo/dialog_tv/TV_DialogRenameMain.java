/*
 * Rename dialog that shows a caller-given title and pre-fills the name field with mesContent. Both
 * buttons go to the DialogCallback without closing the dialog.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogRenameMainBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogRenameMain extends BaseDialog<DialogRenameMainBinding> {
    private Activity activity;
    DialogCallback callback;
    String mesTitle;
    String mesContent;

    public TV_DialogRenameMain(Activity activity, Boolean canCancel, String mesTitle, String mesContent, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.mesTitle = mesTitle;
        this.mesContent = mesContent;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_rename_main;
    }

    @Override
    protected void bindView() {
        dataBinding.tvTitle.setText(mesTitle);
        dataBinding.edtName.setHint(activity.getString(R.string.enter_a_playlist_name));
        // setText runs after setHint, so the hint shows only when mesContent is empty or null.
        dataBinding.edtName.setText(mesContent);

        dataBinding.tvCancel.setOnClickListener(view -> callback.onCancel());
        // onOk takes no argument, so the edited text is not passed along; it stays in edtName.
        dataBinding.tvOk.setOnClickListener(view -> callback.onOk());
    }
}
