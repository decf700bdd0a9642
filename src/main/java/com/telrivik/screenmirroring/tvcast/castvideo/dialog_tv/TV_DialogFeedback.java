/*
 * Collects feedback as a TV-type category chosen from a spinner plus free text. The spinner's
 * adapter is built from a fixed list, and each selection copies the chosen entry's name into
 * itemSelect. A text watcher recolours the Submit label depending on whether the trimmed text is
 * empty. Submit sends the category and the trimmed text to the callback, and Not Now calls
 * onNotNow.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogFeedbackBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list.CategoryModel;
import com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list.DropDownListAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

import java.util.ArrayList;

public class TV_DialogFeedback extends BaseDialog<DialogFeedbackBinding> {

    /**
     * Holds the category name that Submit sends. It starts as "" and keeps that value until the
     * spinner reports a selection.
     */
    private String itemSelect = "";
    private Activity activity;
    private DialogCallback callback;
    private DropDownListAdapter dropDownListAdapter;

    public TV_DialogFeedback(@NonNull Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_feedback;
    }

    @Override
    protected void bindView() {
        // The adapter's items are the list from getListTV, so spinner positions follow that list's
        // order.
        dropDownListAdapter = new DropDownListAdapter(activity, R.layout.custom_drop_down_list_feedback, getListTV());
        dataBinding.spinnerFeedback.setAdapter(dropDownListAdapter);
        dataBinding.spinnerFeedback.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the adapter's list. For example, position 3 gives the
                // fourth entry, "Roku".
                itemSelect = dropDownListAdapter.getItem(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dataBinding.edtHelpInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the colour changes. Submit stays clickable when the text is empty.
                if (dataBinding.edtHelpInfo.getText().toString().trim().isEmpty()) {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_828282));
                } else {
                    dataBinding.tvSubmit.setTextColor(activity.getColor(R.color.color_3971FF));
                }
            }
        });
        dataBinding.tvSubmit.setOnClickListener(v -> {
            // Nothing is checked before this call, so empty text or an empty category can be
            // submitted.
            callback.onSubmit(itemSelect, dataBinding.edtHelpInfo.getText().toString().trim());
        });
        dataBinding.tvNotNow.setOnClickListener(v -> {
            callback.onNotNow();
        });
    }

    /**
     * Builds a new list of eight categories on each call. Adding, removing or reordering entries
     * changes which name each spinner position maps to.
     */
    private ArrayList<CategoryModel> getListTV() {
        ArrayList<CategoryModel> list = new ArrayList<>();
        list.add(new CategoryModel("DLNA"));
        list.add(new CategoryModel("Chromecast"));
        list.add(new CategoryModel("Fire Stick"));
        list.add(new CategoryModel("Roku"));
        list.add(new CategoryModel("XBox"));
        list.add(new CategoryModel("AppleTV"));
        list.add(new CategoryModel("WebOs"));
        list.add(new CategoryModel("Others"));
        return list;
    }
}
