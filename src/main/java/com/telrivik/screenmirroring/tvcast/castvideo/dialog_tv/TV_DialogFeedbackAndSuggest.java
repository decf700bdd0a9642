/*
 * Collects free-text feedback. As the text changes, the Submit label turns blue when the trimmed
 * text is non-empty and grey otherwise. Submit shows a toast and stays open for empty input, and
 * otherwise passes the trimmed text to the callback. Not Now calls onNotNow.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogFeedbackAndSuggestBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogFeedbackAndSuggest extends BaseDialog<DialogFeedbackAndSuggestBinding> {

    private Activity activity;
    private DialogCallback callback;

    public TV_DialogFeedbackAndSuggest(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_feedback_and_suggest;
    }

    @Override
    protected void bindView() {
        dataBinding.tvSubmit.setOnClickListener(v -> {
            // A message made only of spaces trims to "" and is rejected here, just as a truly
            // empty one is.
            if (dataBinding.edtFeedbackSuggest.getText().toString().trim().equals("")) {
                Toast.makeText(activity, activity.getString(R.string.Please_enter_feedback), Toast.LENGTH_SHORT).show();
            } else {
                // The text is trimmed again at submit time, so the callback never sees leading or
                // trailing spaces. The dialog is not dismissed here.
                callback.onSubmit(dataBinding.edtFeedbackSuggest.getText().toString().trim());
            }
        });
        dataBinding.edtFeedbackSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The colour is recomputed on every edit from the whole current text, not from the
                // changed range. Deleting the last non-space character therefore turns the label
                // grey.
                if (!dataBinding.edtFeedbackSuggest.getText().toString().trim().equals("")) {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_3971FF));
                } else {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_828282));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Not Now forwards to the callback without reading or clearing the text.
        dataBinding.tvNotNow.setOnClickListener(v -> {
            callback.onNotNow();
        });
    }
}
