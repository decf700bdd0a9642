/*
 * Shows a play queue in a bottom sheet where the user can pick an item, delete it, drag it to a
 * new place and cycle the play mode. Picks and mode changes go out through IClickBSPlaylist. The
 * list from the constructor is shared with the caller and changed in place: selection flags, order
 * after a drag, and deletions through the adapter's removeAt. The mode is read from
 * Constants.INSTANCE when the dialog is built and written back on each mode tap. After a deletion
 * the caller can read getCheckRemove and getPosRemove, and it can push a selection with
 * setNextOrBackVideoAudio.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.adapter.IClickVideoPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.adapter.TV_VideoPlayListAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TV_BottomSheetPlaylist extends BottomSheetDialogFragment {

    Activity activity;
    private RecyclerView recyclerView;
    private TextView tvQueueQuantity;
    private TextView tvModePlayList;
    private ImageView imgModePlayList;
    private ImageView imgCancel;
    private TV_VideoPlayListAdapter videoPlayListAdapter;
    private List<TypeModel> listVideo;
    IClickBSPlaylist iClickBSPlaylist;
    /**
     * Turns true at the first deletion and is never set back in this class; positionRemove holds
     * only the most recent deleted position.
     */
    Boolean checkRemoveItem = false;
    int positionRemove = 0;
    String screen;
    /**
     * Counter that each mode tap increments before switching on it. Starting from 1, the first tap
     * gives 2 (repeat one), the next gives 3 (shuffle) and resets it to 0, and the one after gives
     * 1 (repeat all).
     */
    private int checkModePlayList = 1;
    /**
     * Index of the last entry whose path matched the picked model; it keeps its old value when
     * nothing matches.
     */
    private int positionSelect = 0;
    /**
     * Last mode sent to the callback; it stays 0, or at its previous value, when the counter lands
     * outside 1 to 3.
     */
    private int checkClickMode = 0;
    /**
     * Set once setupDialog has built the adapter, so refreshList before that does nothing and does
     * not touch a null adapter.
     */
    private Boolean checkInitAdapter = false;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Drag is allowed in all four directions and the swipe flags are 0, so rows can be reordered
     * but never swiped away; onSwiped is left empty.
     */
    private ItemTouchHelper.SimpleCallback simpleCallback =
            new ItemTouchHelper.SimpleCallback(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {

                public boolean onMove(
                        RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();

                    // The swap is made in the shared list itself, so the caller sees the new order
                    // at once.
                    Collections.swap(listVideo, fromPosition, toPosition);
                    videoPlayListAdapter.notifyItemMoved(fromPosition, toPosition);
                    // Rebinds the rows from each of the two positions downward, so rows whose
                    // content depends on their place are redrawn after the swap.
                    videoPlayListAdapter.notifyItemRangeChanged(fromPosition, listVideo.size());
                    videoPlayListAdapter.notifyItemRangeChanged(toPosition, listVideo.size());
                    return false;
                }

                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
            };

    public TV_BottomSheetPlaylist(
            Activity activity,
            List<TypeModel> listVideo,
            IClickBSPlaylist iClickBSPlaylist,
            String screen) {
        this.activity = activity;
        // The caller's list object is kept, not copied, so every change made here is visible to
        // the caller. It must be an ArrayList at runtime because of the cast in setupDialog.
        this.listVideo = listVideo;
        this.iClickBSPlaylist = iClickBSPlaylist;
        this.screen = screen;
    }

    /**
     * The form the framework uses when it recreates the sheet, after a rotation or a restored
     * process. The caller's list and callbacks are gone then, so onCreate closes the sheet.
     */
    public TV_BottomSheetPlaylist() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            // Skipping the dialog here means setupDialog never runs against the null activity and
            // list.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    public void refreshList() {
        if (checkInitAdapter) videoPlayListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_play_list, null);
        dialog.setContentView(view);
        ((View) (view.getParent())).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        tvQueueQuantity = (TextView) dialog.findViewById(R.id.tv_queue_quantity);
        tvModePlayList = (TextView) dialog.findViewById(R.id.tv_mode_play_list);
        imgModePlayList = (ImageView) dialog.findViewById(R.id.img_mode_play_list);
        imgCancel = (ImageView) dialog.findViewById(R.id.img_cancel);

        // The count is written only here, from the list size when the dialog is built.
        tvQueueQuantity.setText(listVideo.size() + "");

        // A stored mode outside 1 to 3 leaves the text and icon the layout was inflated with.
        switch (Constants.INSTANCE.getMODE_PLAY_LIST()) {
            case 1:
                tvModePlayList.setText(activity.getResources().getString(R.string.repeat_all));
                imgModePlayList.setImageResource(R.drawable.ic_repeat_all_play_on_phone);
                break;
            case 2:
                tvModePlayList.setText(activity.getResources().getString(R.string.repeat_one));
                imgModePlayList.setImageResource(R.drawable.ic_repeat_one_play_list);
                break;
            case 3:
                tvModePlayList.setText(activity.getResources().getString(R.string.shuffle));
                imgModePlayList.setImageResource(R.drawable.ic_shuffle_play_list);
                break;
        }

        videoPlayListAdapter = new TV_VideoPlayListAdapter(activity, (ArrayList<TypeModel>) listVideo, screen,new IClickVideoPlaylist() {
            @Override
            public void onItemClick(TypeModel model) {
                // Clears every flag and keeps the index of the last entry with the same path. With
                // paths [a, b, a] and a picked path of a, positionSelect ends at 2.
                for(int i=0;i<listVideo.size();i++){
                    listVideo.get(i).setSelect(false);
                    if(listVideo.get(i).getPath().equals(model.getPath())){
                        positionSelect = i;
                    }

                }
                // The flag is set on the clicked model object after the loop, so the loop's
                // clearing cannot undo it.
                model.setSelect(true);
                iClickBSPlaylist.onItemClick(positionSelect,model);
                videoPlayListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickDeleteVideo(int pos) {
                // Records the deleted position after the adapter removes the row; the caller reads
                // both values through the getters.
                videoPlayListAdapter.removeAt(pos);
                positionRemove = pos;
                checkRemoveItem = true;

            }
        });
        checkInitAdapter = true;

        recyclerView.setAdapter(videoPlayListAdapter);

        // The counter, not the stored mode, decides the next mode, so the first tap moves on from
        // the counter's value even if Constants held something else.
        imgModePlayList.setOnClickListener(view1 -> {
            checkModePlayList++;
            switch (checkModePlayList) {
                case 1:
                    tvModePlayList.setText(activity.getResources().getString(R.string.repeat_all));
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_all_play_on_phone);
                    checkClickMode=1;
                    Constants.INSTANCE.setMODE_PLAY_LIST(1);
                    break;
                case 2:
                    tvModePlayList.setText(activity.getResources().getString(R.string.repeat_one));
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_one_play_list);
                    checkClickMode=2;
                    Constants.INSTANCE.setMODE_PLAY_LIST(2);
                    break;
                case 3:
                    tvModePlayList.setText(activity.getResources().getString(R.string.shuffle));
                    imgModePlayList.setImageResource(R.drawable.ic_shuffle_play_list);
                    // Reset to 0 so that the next tap's increment lands on 1, repeat all.
                    checkModePlayList=0;
                    checkClickMode=3;
                    Constants.INSTANCE.setMODE_PLAY_LIST(3);
                    break;
            }
            // Fires on every tap, even when the counter fell outside 1 to 3; in that case it
            // repeats the previous checkClickMode.
            iClickBSPlaylist.onItemClickMode(checkClickMode);
        });

        imgCancel.setOnClickListener(view12 -> {
            dismiss();
        });
        // Attaching the helper here is what turns the callback's drag rules on for this list.
        itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the sheet resumes, picking up changes the caller made to the
        // shared list while it was hidden.
        videoPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * pos must be between 0 and size minus 1, otherwise get throws IndexOutOfBoundsException. The
     * adapter is not notified here, so the rows show the change only after refreshList or the next
     * resume.
     */
    public void setNextOrBackVideoAudio(int pos){
        for (int i=0;i< listVideo.size();i++){
            listVideo.get(i).setSelect(false);
        }

        listVideo.get(pos).setSelect(true);
    }

    /**
     * Changes only the counter: the label, icon and stored mode stay as they are until the next
     * tap, which shows numberSelect plus 1. For example, 2 followed by a tap gives shuffle.
     */
    public void setNumberSelectMode(int numberSelect){
        checkModePlayList = numberSelect;

    }

    public int getPosRemove(){
        return  positionRemove;
    }

    public Boolean getCheckRemove(){
        return  checkRemoveItem;
    }

}
