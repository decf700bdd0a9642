/*
 * Shows audio files as rows of name, size and duration and sends each user action to an
 * IClickAudio along with the row's TypeModel. A row tap calls onClickRlItem directly. The option
 * icon opens a Balloon popup whose three entries call onClickCastTo, onClickAddToPlaylist and
 * onClickDelete, and each entry closes the popup afterwards. The adapter never deletes anything on
 * its own; the host calls removeAudio to drop an item from the shared list and redraw.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;

public class TV_AudioAdapter extends RecyclerView.Adapter<TV_AudioAdapter.AudioViewHolder> {


    /**
     * Holds the caller's list by reference rather than a copy. removeAudio changes it, so the host
     * sees every removal.
     */
    private ArrayList<TypeModel> listAudio;
    private Context context;

    private IClickAudio iClickAudio;

    public TV_AudioAdapter(ArrayList<TypeModel> listAudio, Context context, IClickAudio iClickAudio) {
        this.listAudio = listAudio;
        this.context = context;
        this.iClickAudio = iClickAudio;
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audio_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        TypeModel data = listAudio.get(position);
        holder.tvFileName.setText(data.getName());
        holder.tvFileSize.setText(data.getSize());
        holder.tvFileDuration.setText(data.getDuration());

        // A new popup is built on each tap of the option icon, so it closes over the data of the
        // row bound at that moment.
        holder.imgOption.setOnClickListener(v -> {
            int[] locationOfIcon = new int[3];
            holder.imgOption.getLocationInWindow(locationOfIcon);

            Balloon balloon = new Balloon.Builder(holder.itemView.getContext())
                    .setLayout(R.layout.custom_ballon_audio)
                    .setArrowSize(0)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setWidth(210)
                    .setHeight(120)
                    .setBackgroundColor(0)
                    .build();

            // The offsets scale with the screen: 10% of its height and a negative 40% of its
            // width. On a 1080×2400 display this gives a yOff of 240 and an xOff of -432, and the
            // int cast truncates toward zero.
            int yOff = (int) (holder.itemView.getResources().getDisplayMetrics().heightPixels * 0.1);
            int xOff = (int) (holder.itemView.getResources().getDisplayMetrics().widthPixels * -0.4);

            balloon.showAlignRight(holder.imgOption, xOff, yOff);
            // The entries are looked up in the balloon's content view. The tv_edit entry is the
            // one wired to casting.
            TextView tvEdit = balloon.getContentView().findViewById(R.id.tv_edit);
            TextView tvDelete = balloon.getContentView().findViewById(R.id.tv_delete);
            TextView tvAddTo = balloon.getContentView().findViewById(R.id.tv_add);

            // Each entry runs its callback first and dismisses the popup after it, so the host
            // acts while the popup is still open.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickAudio.onClickCastTo(data);
                    balloon.dismiss();
                }
            });
            tvAddTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickAudio.onClickAddToPlaylist(data);
                    balloon.dismiss();
                }
            });


            tvDelete.setOnClickListener(view -> {
                iClickAudio.onClickDelete(data);
                balloon.dismiss();
            });

        });
        // The row tap skips the popup entirely, and like the option listener it is set again on
        // every bind so that it reports the current item.
        holder.rlItem.setOnClickListener(v -> {
            iClickAudio.onClickRlItem(data);
        });

    }

    @Override
    public int getItemCount() {
        return listAudio.size();
    }

    /**
     * List.remove(Object) drops the first element equal to audioModel and does nothing if none
     * matches. The full redraw runs in either case.
     */
    public void removeAudio(TypeModel audioModel) {
        listAudio.remove(audioModel);
        notifyDataSetChanged();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. It only caches the row's
     * child views, which are found once at inflation.
     */
    static class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName, tvFileSize, tvFileDuration;
        ImageView imgOption;
        RelativeLayout rlItem;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFileSize = itemView.findViewById(R.id.tv_file_size);
            tvFileDuration = itemView.findViewById(R.id.tv_file_duration);
            imgOption = itemView.findViewById(R.id.img_option);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }
}
