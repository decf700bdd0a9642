/*
 * Prompts for a playlist name: a text watcher recolors the OK label as the field changes, Cancel
 * dismisses, and OK checks the trimmed text before handing it to the DialogCallback. The watcher
 * and the OK handler both read edtPlaylistName fresh, so they share no other state.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogPlaylistNameBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogPlaylistName extends BaseDialog<DialogPlaylistNameBinding> {

    private DialogCallback callback;
    private Activity activity;

    /**
     * canCancel goes to setCancelable; when it is false, back press and outside taps do not close
     * the dialog.
     */
    public TV_DialogPlaylistName(Activity activity, Boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        this.activity =activity;
        this.callback = callback;
        setCancelable(canCancel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_playlist_name;
    }

    @Override
    protected void bindView() {
        dataBinding.edtPlaylistName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank means empty after trim, so spaces alone leave OK in color_828282; any
                // visible character switches it to color_3971FF.
                if (!dataBinding.edtPlaylistName.getText().toString().trim().equals("")){
                    dataBinding.tvOk.setTextColor(activity.getResources().getColor(R.color.color_3971FF));
                }else {
                    dataBinding.tvOk.setTextColor(activity.getResources().getColor(R.color.color_828282));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same trimmed-empty test as the watcher, so whenever OK shows
                // color_828282 a tap shows the toast instead of calling back.
                if (dataBinding.edtPlaylistName.getText().toString().trim().isEmpty()){
                    Toast.makeText(activity, activity.getResources().getString(R.string.This_field_must), Toast.LENGTH_SHORT).show();
                }else {
                    // The callback gets the trimmed text, so "  Road trip " arrives as "Road
                    // trip"; this handler does not dismiss the dialog.
                    callback.onOk(dataBinding.edtPlaylistName.getText().toString().trim());
                }
            }
        });
    }
}
