/*
 * Shows video items as list or grid rows, each with a Glide thumbnail, name, duration and, in list
 * mode, size. Name search goes through getFilter, which swaps the shown list and keeps the full
 * one. The option icon of each row opens a balloon menu, and its four entries and a tap on the row
 * report the item to IClickVideo. removeVideo keeps the shown and full lists in step.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;

public class TV_VideoAdapter extends RecyclerView.Adapter<TV_VideoAdapter.VideoViewHolder> implements Filterable {
    /**
     * listVideo is what the rows show and count. fullList is the unfiltered source that every
     * search scans.
     */
    private ArrayList<TypeModel> listVideo, fullList;
    /**
     * 0 picks the list layout and fills the size text. Any other value picks the grid layout.
     */
    private int typeDisplay;
    private Context context;
    private IClickVideo iClickVideo;

    public TV_VideoAdapter(Context context, ArrayList<TypeModel> listVideo, int typeDisplay, IClickVideo iClickVideo) {
        this.listVideo = listVideo;
        this.typeDisplay = typeDisplay;
        this.context = context;
        this.iClickVideo = iClickVideo;
        // fullList keeps the full list and is the same object as the list passed in. Filtering
        // only replaces listVideo.
        fullList = listVideo;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String strSearch = charSequence.toString();
                ArrayList<TypeModel> result;
                // An empty query returns fullList itself, not a copy, so listVideo and fullList
                // become the same object again. A non-empty query matches case-insensitive
                // substrings, so "BE" keeps "Beach" and "beta" but not "Cat".
                if (strSearch.isEmpty()) {
                    result = fullList;
                } else {
                    ArrayList<TypeModel> list = new ArrayList<>();
                    for (TypeModel item : fullList) {
                        if (item.getName().toLowerCase().contains(strSearch.toLowerCase())) {
                            list.add(item);
                        }
                    }
                    result = list;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after filtering and replaces only listVideo.
                listVideo = (ArrayList<TypeModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (typeDisplay == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, parent, false);
        }

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        final TypeModel data = listVideo.get(position);
        Glide.with(context).load(data.getPath()).into(holder.imgPreview);
        holder.tvFileName.setText(data.getName());
        // Size is written only for list rows.
        if (typeDisplay == 0) {
            holder.tvFileSize.setText(data.getSize());
        }
        holder.tvFileDuration.setText(data.getDuration());

        holder.imgOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[4];
                holder.imgOption.getLocationInWindow(location);
                // A new balloon is built on each tap. Arrow size 0 and background color 0 leave
                // only the custom menu layout visible.
                Balloon balloon = new Balloon.Builder(context)
                        .setLayout(R.layout.layout_custom_balloon)
                        .setArrowSize(0)
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setBackgroundColor(0)
                        .build();

                int heightPixels = holder.itemView.getResources().getDisplayMetrics().heightPixels;
                int widthPixels = holder.itemView.getResources().getDisplayMetrics().widthPixels;
                // Shows the menu above the option icon, moved 25 pixels left with no vertical
                // offset.
                balloon.showAlignTop(holder.imgOption, -25, 0);
                TextView tvCastTo = balloon.getContentView().findViewById(R.id.menu_cast_to);
                TextView tvDelete = balloon.getContentView().findViewById(R.id.menu_delete);
                TextView tvPlayOnPhone = balloon.getContentView().findViewById(R.id.menu_play_on_phone);
                TextView tvAddToPlaylist = balloon.getContentView().findViewById(R.id.menu_add_to_playlist);
                // Each entry reports the item bound to this row and then closes the menu.
                tvCastTo.setOnClickListener(v -> {
                    iClickVideo.onClickCastTo(data);
                    balloon.dismiss();
                });
                tvPlayOnPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iClickVideo.onClickPlayOnPhone(data);
                        balloon.dismiss();

                    }
                });
                tvAddToPlaylist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iClickVideo.onClickAddToPlaylist(data);
                        balloon.dismiss();
                    }
                });
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iClickVideo.onClickDelete(data);
                        balloon.dismiss();
                    }
                });
            }
        });

        // A tap on the row reports the item and opens no menu.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iClickVideo.onClickRlItem(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows listVideo, so while a search is active this is the number of matches.
        return listVideo.size();
    }

    /**
     * Holds the row's views looked up once by id, so binding does not search the view tree again.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPreview;
        TextView tvFileName;
        TextView tvFileSize;
        TextView tvFileDuration;
        ImageView imgOption;
        RelativeLayout rlItem;

        public VideoViewHolder(View itemView) {
            super(itemView);
            imgPreview = itemView.findViewById(R.id.img_preview);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFileSize = itemView.findViewById(R.id.tv_file_size);
            tvFileDuration = itemView.findViewById(R.id.tv_file_duration);
            imgOption = itemView.findViewById(R.id.img_option);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }

    /**
     * Removes the first equal item from the shown list. Without an active filter that is also the
     * full list. While filtered, the full list loses it too, so it stays gone when the query
     * is cleared.
     */
    public void removeVideo(TypeModel typeModel) {
        listVideo.remove(typeModel);
        // Compares references. With no active filter both fields hold one list, so a second remove
        // is skipped.
        if (listVideo != fullList) {
            fullList.remove(typeModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Size of the shown, possibly filtered list, not of the full list.
     */
    public int getSizeList() {
        return listVideo.size();
    }
}
