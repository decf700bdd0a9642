/*
 * Shows a dialog for editing a bookmark's name and URL. The fields start filled with the values
 * given to the constructor. On OK both are trimmed and checked, and only a pair with two non-empty
 * values reaches the callback.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogEditBookmarksBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogEditBookmarks extends BaseDialog<DialogEditBookmarksBinding> {

    private Activity activity;
    private DialogCallback callback;
    private String name, link;

    public TV_DialogEditBookmarks(@NonNull Activity activity, boolean canCancel, String name, String link, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.name = name;
        this.link = link;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_edit_bookmarks;
    }

    @Override
    protected void bindView() {
        // The fields are filled from the constructor values each time the views are bound, which
        // replaces anything typed before.
        dataBinding.edtName.setText(name);
        dataBinding.edtUrl.setText(link);
        dataBinding.tvOk.setOnClickListener(v -> {
            // The check runs on trimmed text, so a field holding only "   " trims to "" and fails.
            // The toast appears, the callback is not called, and the dialog stays open.
            if (dataBinding.edtName.getText().toString().trim().equals("") || dataBinding.edtUrl.getText().toString().trim().equals("")) {
                Toast.makeText(activity, R.string.this_field_is_invalid, Toast.LENGTH_SHORT).show();
            } else {
                // The callback gets the trimmed name and URL in that order. The dialog is not
                // dismissed here.
                callback.onOk(dataBinding.edtName.getText().toString().trim(), dataBinding.edtUrl.getText().toString().trim());
            }
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });
    }
}
