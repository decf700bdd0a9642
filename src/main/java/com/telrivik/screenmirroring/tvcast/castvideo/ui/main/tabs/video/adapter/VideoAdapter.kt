/*
 * Shows videos as list or grid rows, chosen by typeDisplay, each with a Glide-loaded preview, the
 * name, the duration and, in list mode, the size. Each row's option button opens a popup menu
 * whose four entries route that row's TypeModel to the cast, play, add-to-playlist or delete
 * callback, and tapping the row itself calls onClickRlItem. Searches filter listAll by name into
 * listVideo, and removeVideo keeps both lists in step before redrawing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class VideoAdapter(
    val context: Context,
    var listVideo: ArrayList<TypeModel>,
    var typeDisplay: Int,
    private val onClickCastTo: (item: TypeModel) -> Unit,
    private val onClickPlayOnPhone: (item: TypeModel) -> Unit,
    private val onClickAddToPlaylist: (item: TypeModel) -> Unit,
    private val onClickDelete: (item: TypeModel) -> Unit,
    private val onClickRlItem: (item: TypeModel) -> Unit,

    ) : RecyclerView.Adapter<VideoAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the same list instance as listVideo, so removeVideo before any search also removes
     * from the list that searches run against. After a non-empty search, listVideo is a new list
     * and removeVideo removes from both lists.
     */
    private var listAll = listVideo
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // typeDisplay is read only when a holder is created: 0 gives the list layout and any other
        // value the grid layout, so changing it later affects only newly inflated holders.
        val view = if (typeDisplay == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_grid, parent, false)
        }
        return ViewHolder(view)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun removeVideo(typeModel: TypeModel) {
        listVideo.remove(typeModel)
        // The identity check skips a second remove when both names refer to one list.
        // ArrayList.remove drops the first equal element each time, so removing twice from the
        // same list would also drop a duplicate equal entry if one existed.
        if (listAll !== listVideo) listAll.remove(typeModel)
        notifyDataSetChanged()
    }


    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide loads the preview from the video's path into the image, tied to the adapter's
        // context.
        Glide.with(context).load(listVideo[position].path).into(holder.imgPreview)

        holder.tvFileName.text = listVideo[position].name
        // Size is written only in list mode (typeDisplay 0). In grid mode that text view keeps
        // whatever it last held.
        if (typeDisplay == 0) {
            holder.tvFileSize.text = listVideo[position].size
        }
        holder.tvFileDuration.text = listVideo[position].duration

        holder.imgOption.tap {
            // A new popup anchored to the option button is built from menu_option_videos on every
            // tap.
            val popupMenu = PopupMenu(context, holder.imgOption)
            popupMenu.menuInflater.inflate(R.menu.menu_option_videos, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_cast_to -> {
                        onClickCastTo(listVideo[position])
                    }

                    R.id.menu_play_on_phone -> {
                        onClickPlayOnPhone(listVideo[position])
                    }

                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist(listVideo[position])
                    }

                    R.id.menu_delete -> {
                        onClickDelete(listVideo[position])
                    }
                }
                // Returning true marks the click as handled for every item id, including ids not
                // matched above.
                true
            }
            popupMenu.show()
        }
        holder.rlItem.tap { onClickRlItem(listVideo[position]) }

    }

    override fun getItemCount(): Int {

        return listVideo.size
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                // An empty query hands back listAll itself, so after publishing, listVideo and
                // listAll are the same instance again and removeVideo removes only once.
                val filtered = if (charSearch.isEmpty()) {
                    listAll
                } else {
                    val resultList = ArrayList<TypeModel>()
                    for (row in listAll) {
                        // Case-insensitive substring test on name, so the query "TRIP" matches
                        // "summer_trip.mp4".
                        if (row.name.lowercase().contains(charSearch.lowercase())) {
                            resultList.add(row)

                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Both branches of performFiltering produce an ArrayList: listAll is inferred as
                // ArrayList from the constructor parameter, and resultList is created as one.
                listVideo = filterResults.values as ArrayList<TypeModel>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPreview: ImageView = itemView.findViewById(R.id.img_preview)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)

    }

    /**
     * Returns the size of the currently shown list, which may be filtered, giving the same value
     * as getItemCount.
     */
    fun getSizeList(): Int {
        return listVideo.size
    }


}
