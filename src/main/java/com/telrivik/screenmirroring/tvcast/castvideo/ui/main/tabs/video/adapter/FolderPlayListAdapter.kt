/*
 * Shows each FolderPlaylistModel as a row with its playlist name, inflated from item_play_list,
 * and hands the tapped model to onClickRlItem. The adapter reads its list by index both when
 * binding and when a row is tapped, and getItemCount follows the list's current size.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class FolderPlayListAdapter(
    val context: Context,
    private var listFolderPlayList: ArrayList<FolderPlaylistModel>,
    private val onClickRlItem: (FolderPlaylistModel) -> Unit
) : RecyclerView.Adapter<FolderPlayListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_play_list, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlayListName.text = listFolderPlayList[position].namePlaylist
        // The handler reads the model when the row is tapped, using the position captured at bind
        // time, so it gets whatever element sits at that index at that moment.
        holder.rlItem.tap { onClickRlItem(listFolderPlayList[position]) }
    }

    override fun getItemCount(): Int {
        return listFolderPlayList.size
    }

    /**
     * Looks up the name text and the clickable row container once per inflated view, so binding
     * does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPlayListName: TextView = itemView.findViewById(R.id.tv_play_list_name)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)

    }
}
