/*
 * Binds bookmark models to list rows that show the name and link, and forwards taps to an
 * IClickBookmark. Tapping a row's menu icon opens a Balloon popup with edit and delete entries.
 * The adapter changes its own list in place. addList replaces all items, and a delete removes the
 * item locally before telling the listener, then refreshes every row.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.adapter;

import android.annotation.SuppressLint;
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
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;

public class TV_BookmarksAdapter extends RecyclerView.Adapter<TV_BookmarksAdapter.BookmarksViewHolder> {
    private Context context;
    /**
     * The constructor stores the passed list itself, not a copy, so addList and deletes change
     * that same instance.
     */
    private ArrayList<BookmarksModel> listBookmarks;

    private IClickBookmark iClickBookmark;

    public TV_BookmarksAdapter(Context context, ArrayList<BookmarksModel> listBookmarks, IClickBookmark iClickBookmark) {
        this.context = context;
        this.listBookmarks = listBookmarks;
        this.iClickBookmark = iClickBookmark;
    }


    @NonNull
    @Override
    public BookmarksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmarks, parent, false);
        return new BookmarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarksViewHolder holder, int position) {


        BookmarksModel data = listBookmarks.get(position);
        holder.tvFolderName.setText(data.getName());

        holder.tvQuantity.setText(data.getLink());

        holder.imgMenu.setOnClickListener(view -> {

            int[] location = new int[2];
            holder.imgMenu.getLocationInWindow(location);


            // The popup is 180 by 120 with a zero-size arrow and a background color of 0, which is
            // fully transparent, so the custom layout supplies all of the visuals.
            Balloon balloon = new Balloon.Builder(holder.itemView.getContext())
                    .setLayout(R.layout.custom_ballon_bookmark)
                    .setArrowSize(0)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setWidth(180)
                    .setHeight(120)
                    .setBackgroundColor(0)
                    .build();
            int offsetY;
            int offsetX;

            // Offsets scale with the screen. On a 1080x2400 display, offsetX = (int)(1080 * -0.4)
            // = -432 and offsetY = (int)(2400 * 0.1) = 240, which shifts the popup left and down
            // from the menu icon.
            offsetY = (int) (holder.itemView.getResources().getDisplayMetrics().heightPixels * 0.1);

            offsetX = (int) (holder.itemView.getResources().getDisplayMetrics().widthPixels * -0.4);

            balloon.showAlignRight(holder.imgMenu, offsetX, offsetY);

            // The entries are looked up in the popup's content view after it is shown. Each entry
            // dismisses the popup after acting.
            TextView tvEdit = balloon.getContentView().findViewById(R.id.tv_edit);
            TextView tvDelete = balloon.getContentView().findViewById(R.id.tv_delete);
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iClickBookmark.onClickMenuEdit(data);
                    balloon.dismiss();
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal comes before the callback, so the host's empty-state check sees the
                    // new size. remove(Object) drops the first equal element, and
                    // notifyDataSetChanged redraws every row.
                    listBookmarks.remove(data);
                    iClickBookmark.onClickMenuDelete(data);
                    notifyDataSetChanged();
                    balloon.dismiss();
                }
            });
        });

        holder.itemView.setOnClickListener(view -> {
            // data is captured at bind time, so a recycled holder gets fresh listeners pointing at
            // its new item on its next bind.
            iClickBookmark.onItemClick(data);
        });

    }

    @Override
    public int getItemCount() {
        return listBookmarks.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addList(ArrayList<BookmarksModel> list) {
        // Clearing and refilling keeps the same list instance that the rest of the adapter refers
        // to. An empty input leaves the list empty.
        listBookmarks.clear();
        listBookmarks.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per inflated row, so binding does not repeat findViewById.
     */
    static class BookmarksViewHolder extends RecyclerView.ViewHolder {

        ImageView imgFolder;
        TextView tvFolderName, tvQuantity;
        ImageView imgMenu;
        RelativeLayout rlItem;

        public BookmarksViewHolder(@NonNull View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rl_item);
            imgFolder = itemView.findViewById(R.id.img_folder);
            imgMenu = itemView.findViewById(R.id.img_menu);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
        }
    }

}
