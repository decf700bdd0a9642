/*
 * Shows a help popup that plays an animated GIF and has one Help action forwarding to
 * callback.onHelp. Glide decodes the drawable as a GIF and puts it into the ivLoading view.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogHelpPopupBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogHelpPopup extends BaseDialog<DialogHelpPopupBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogHelpPopup(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_help_popup;
    }

    @Override
    protected void bindView() {
        // asGif makes Glide decode the resource as an animated GIF. Glide.with(activity) ties the
        // load to that activity's lifecycle.
        Glide.with(activity)
                .asGif()
                .load(R.drawable.gif_help_popup)
                .into(dataBinding.ivLoading);
        // Help only calls the callback. The dialog stays open unless the callback closes it.
        dataBinding.tvHelp.setOnClickListener(v -> {
            callback.onHelp();
        });
    }
}
