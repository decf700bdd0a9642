/*
 * Fills a RecyclerView with video rows, one per TypeModel in the list given to the constructor.
 * The adapter keeps that same list object and removes from it, so the caller's list shrinks too.
 * Each bind sets the row's preview, name, size and duration, and picks a background from the
 * item's select flag. Taps go to the IClickVideoPlaylist callback, and the screen string decides
 * which row icons show. removeAt drops an entry and notifies the RecyclerView so later rows rebind
 * with their new positions.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

import java.util.ArrayList;

public class TV_VideoPlayListAdapter extends RecyclerView.Adapter<TV_VideoPlayListAdapter.VideoPlayerViewHolder> {

    /**
     * Used only as the Glide context for loading preview images.
     */
    private Activity activity;
    private ArrayList<TypeModel> listVideo;
    private IClickVideoPlaylist iClickVideoPlaylist;
    /**
     * Must be non-null, because bind calls equals on it; only the exact value "cast" shows the
     * menu icon.
     */
    private String screen;

    public TV_VideoPlayListAdapter(Activity activity,
                                   ArrayList<TypeModel> listVideo, String screen, IClickVideoPlaylist iClickVideoPlaylist) {
        this.activity = activity;
        this.listVideo = listVideo;
        this.screen = screen;
        this.iClickVideoPlaylist = iClickVideoPlaylist;
    }


    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no view
     * searches.
     */
    public class VideoPlayerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMenu, imgDelete, imgPreview;
        TextView tvFileName, tvFileSize, tvFileDuration;
        RelativeLayout rlBackground;

        public VideoPlayerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgMenu = itemView.findViewById(R.id.img_menu);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPreview = itemView.findViewById(R.id.img_preview);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFileSize = itemView.findViewById(R.id.tv_file_size);
            tvFileDuration = itemView.findViewById(R.id.tv_file_duration);
            rlBackground = itemView.findViewById(R.id.rl_background);
        }
    }

    @NonNull
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays the
        // row out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false);
        return new VideoPlayerViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VideoPlayerViewHolder holder, int position) {
        TypeModel videoModel = listVideo.get(position);
        if (screen.equals("cast")) {
            holder.imgMenu.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.GONE);
        } else {
            holder.imgMenu.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
        }
        // An empty image string means there is no separate thumbnail, so the preview loads from
        // the item's path instead; getImage must not return null here.
        if (videoModel.getImage().equals("")) {
            Glide.with(activity).load(videoModel.getPath()).into(holder.imgPreview);
        } else {
            Glide.with(activity).load(videoModel.getImage()).into(holder.imgPreview);

        }
        holder.tvFileName.setText(videoModel.getName());
        holder.tvFileSize.setText(videoModel.getSize());
        holder.tvFileDuration.setText(videoModel.getDuration());

        // The row background is set on every bind in both branches, so a recycled row never keeps
        // the previous item's highlight.
        if (videoModel.isSelect()) {
            holder.rlBackground.setBackgroundResource(R.drawable.bg_select_cast_video_audio);
        } else {
            holder.rlBackground.setBackgroundResource(R.drawable.bg_not_select_cast_video_audio);
        }

        // The position is captured at bind time; removeAt's range-changed notice rebinds the later
        // rows so their captured positions stay current.
        holder.imgDelete.setOnClickListener(view -> iClickVideoPlaylist.onClickDeleteVideo(position));

        holder.itemView.setOnClickListener(view -> iClickVideoPlaylist.onItemClick(videoModel));
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    /**
     * Example: with 5 items, removeAt(1) removes index 1, animates that row out, then marks rows 1
     * to 4 as changed so they rebind. An index outside 0 to size-1 makes the list throw before any
     * notice is sent.
     */
    public void removeAt(int position) {
        listVideo.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, listVideo.size());
    }

}
