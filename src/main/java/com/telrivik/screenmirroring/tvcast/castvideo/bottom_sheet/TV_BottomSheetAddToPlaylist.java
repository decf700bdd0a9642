/*
 * Shows the caller's playlist folders in a bottom sheet and reports taps through
 * IClickBSAddToPlayList. The constructor supplies the activity, callback and list. onCreate closes
 * the sheet when the activity is absent. setupDialog inflates the layout, binds the list to a
 * FolderPlayListAdapter, and wires the close icon and the create row. The sheet neither edits the
 * list nor closes itself when a folder is picked; it only forwards the model.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter.FolderPlayListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TV_BottomSheetAddToPlaylist extends BottomSheetDialogFragment {
    Activity activity;
    IClickBSAddToPlayList iClickBSAddToPlayList;
    /**
     * Must be an ArrayList at runtime, because setupDialog casts it to one for the adapter; any
     * other List type throws ClassCastException there.
     */
    List<FolderPlaylistModel> listFolderPlaylist;
    private RecyclerView recyclerView;
    private FolderPlayListAdapter folderPlayListAdapter;
    private AppDatabase db;

    private ImageView imgClose;
    private LinearLayout llCreatePlaylist;

    public TV_BottomSheetAddToPlaylist(
            Activity activity,
            IClickBSAddToPlayList iClickBSAddToPlayList,
            List<FolderPlaylistModel> listFolderPlaylist) {
        this.activity = activity;
        this.listFolderPlaylist = listFolderPlaylist;
        this.iClickBSAddToPlayList = iClickBSAddToPlayList;
    }

    /**
     * The form the framework uses when it recreates the sheet, after a rotation or a restored
     * process. The caller's list and callbacks are gone then, so onCreate closes the sheet.
     */
    public TV_BottomSheetAddToPlaylist() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            // Turning off showsDialog first keeps the framework from building the dialog, so
            // setupDialog, which reads the null fields, is not reached.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View view1 = View.inflate(getContext(), R.layout.bottom_sheet_add_to_playlist, null);
        dialog.setContentView(view1);
        ((View) (view1.getParent())).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rcl_playlist);

        llCreatePlaylist = (LinearLayout) dialog.findViewById(R.id.ll_create_playlist);
        imgClose = (ImageView) dialog.findViewById(R.id.iv_close_add_playlist);

        db = AppDatabase.Companion.getInstance(activity);

        folderPlayListAdapter =
                new FolderPlayListAdapter(
                        this.activity,
                        (ArrayList<FolderPlaylistModel>) this.listFolderPlaylist,
                        model -> {
                            iClickBSAddToPlayList.onClickRlItemRcvFolder(model);
                            return null;
                        });

        // Rows are laid out top to bottom in list order, not reversed.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(folderPlayListAdapter);

        imgClose.setOnClickListener(
                view -> {
                    dismiss();
                });

        llCreatePlaylist.setOnClickListener(
                view -> {
                    // Only forwards the tap; the sheet stays open unless the callback closes it.
                    iClickBSAddToPlayList.onClickLlCreatePlaylist();
                });
    }
}
