/*
 * Shows a subtitle-download dialog in which the user can type a video name and pick a language
 * through a second dialog. The two dialogs swap: tapping the language field opens the picker and
 * hides this one, and the picker's result comes back into the language field before this dialog is
 * shown again. OK and Cancel only forward to the caller's DialogCallback and pass no values, so
 * the typed name and chosen language stay in the views.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDownloadSubtitlesBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogDownloadSubtitles extends BaseDialog<DialogDownloadSubtitlesBinding> {

    private DialogCallback callback;
    private TV_DialogSelectLanguage dialogSelectLanguage;
    private Activity activity;

    public TV_DialogDownloadSubtitles(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_download_subtitles;
    }

    @Override
    protected void bindView() {
        // The language picker is built once per bindView and reused on every tap of the language
        // field. Both of its outcomes dismiss the picker and show this dialog again.
        dialogSelectLanguage = new TV_DialogSelectLanguage(activity, true, new DialogCallback() {
            @Override
            public void onOk(String itemSelect) {
                super.onOk(itemSelect);
                dialogSelectLanguage.dismiss();
                dataBinding.tvLanguage.setText(itemSelect);
                show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dialogSelectLanguage.dismiss();
                show();
            }
        });
        // The picker is shown before this dialog is dismissed, so a dialog is on screen at each
        // moment of the swap.
        dataBinding.tvLanguage.setOnClickListener(v -> {
            dialogSelectLanguage.show();
            dismiss();
        });
        // This handler does not dismiss the dialog. Whether it closes is left to the callback's
        // onOk, which receives no arguments.
        dataBinding.tvOk.setOnClickListener(v -> {
            callback.onOk();
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });
        // This icon clears the video-name field by setting its text to null, which leaves the
        // field empty.
        dataBinding.ivSuggestDevice.setOnClickListener(v -> dataBinding.edtNameVideo.setText(null));
    }
}
