/*
 * Lists VideoWebModel entries in a bottom sheet and forwards a tapped one to
 * IClickBSelectResolutionWeb. setupDialog builds a SelectResolutionAdapter around an empty list,
 * hands it the caller's list through addList, and refreshes it. It also wires the close icon to
 * dismiss. A pick does not close the sheet; it only passes the model on.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter.SelectResolutionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class TV_BottomSheetSelectResolutionWeb extends BottomSheetDialogFragment {
    Activity activity;
    ArrayList<VideoWebModel> list;
    IClickBSelectResolutionWeb iClickBSelectResolutionWeb;
    private SelectResolutionAdapter selectResolutionAdapter;
    private RecyclerView recyclerView;
    private ImageView imgClose, imgHelp;
    private Switch switch1;

    public TV_BottomSheetSelectResolutionWeb(Activity activity, ArrayList<VideoWebModel> list, IClickBSelectResolutionWeb iClickBSelectResolutionWeb) {
        this.activity = activity;
        this.list = list;
        this.iClickBSelectResolutionWeb = iClickBSelectResolutionWeb;
    }

    /**
     * The form the framework uses when it recreates the sheet, after a rotation or a restored
     * process. The caller's list and callbacks are gone then, so onCreate closes the sheet.
     */
    public TV_BottomSheetSelectResolutionWeb() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            setShowsDialog(false);
            // With showsDialog off, the framework does not build the dialog, so setupDialog never
            // reads the null list or callback.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View view1 = View.inflate(getContext(), R.layout.bottom_sheet_select_resolution_web, null);
        dialog.setContentView(view1);
        ((View) (view1.getParent())).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        imgClose = (ImageView) dialog.findViewById(R.id.iv_close_bottom_sheet);
        switch1 = (Switch) dialog.findViewById(R.id.switch_web);
        imgHelp = (ImageView) dialog.findViewById(R.id.img_help_web);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // The adapter's callback expects a return value, so the lambda returns null after
        // forwarding the model.
        selectResolutionAdapter = new SelectResolutionAdapter(activity, model -> {
            iClickBSelectResolutionWeb.onItemClick(model);
            return null;
        }, new ArrayList<>());

        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        recyclerView.setAdapter(selectResolutionAdapter);

        // The adapter is already attached to the view, so the rows appear only after addList
        // followed by this full refresh.
        selectResolutionAdapter.addList(list);
        selectResolutionAdapter.notifyDataSetChanged();
    }
}
