/*
 * Subtitle source chooser with two rows: Download calls onDownload and Open-from calls onOpenFrom
 * on the DialogCallback. Neither tap dismisses the dialog, so it stays open unless the callback
 * closes it or canCancel lets the user back out.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSubtitlesBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogSubtitles extends BaseDialog<DialogSubtitlesBinding> {
    private DialogCallback callback;
    private Activity activity;

    /**
     * canCancel goes to setCancelable after the fields are set; when it is false, back press
     * cannot close the dialog.
     */
    public TV_DialogSubtitles(Activity activity, Boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        setCancelable(canCancel);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_subtitles;
    }

    @Override
    protected void bindView() {
        dataBinding.tvDownload.setOnClickListener(view -> callback.onDownload());
        dataBinding.tvOpenFrom.setOnClickListener(view -> callback.onOpenFrom());
    }
}
