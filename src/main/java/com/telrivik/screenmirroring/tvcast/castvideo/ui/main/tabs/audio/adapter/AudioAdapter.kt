/*
 * Shows a list of audio entries in a RecyclerView, filling each row's name, size and duration from
 * listAudio and sending user actions to the four callbacks given at construction. A tap on the row
 * goes to onClickRlItem. The option icon opens a popup whose cast, add-to-playlist and delete
 * entries go to their own callbacks. removeAudio shrinks the list and forces a full rebind.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

/**
 * Each callback receives the TypeModel of the row acted on; the adapter only hands the model on
 * and does no casting, playlist or delete work itself.
 */
class AudioAdapter(
    val context: Context,
    private var listAudio: ArrayList<TypeModel>,
    private val onClickCastTo: ((TypeModel) -> Unit),
    private val onClickAddToPlaylist: ((TypeModel) -> Unit),
    private val onClickDelete: ((TypeModel) -> Unit),
    private val onClickRlItem: ((TypeModel) -> Unit)
) : RecyclerView.Adapter<AudioAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFileName : TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize : TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration : TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption : ImageView = itemView.findViewById(R.id.img_option)
        val rlItem : RelativeLayout = itemView.findViewById(R.id.rl_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_audio_list, parent, false
            )
        )
    }

    /**
     * Removes the first element equal to typeModel from listAudio, which is the list object passed
     * to the constructor, so the caller's list shrinks too; every row is then redrawn even if
     * nothing matched.
     */
    fun removeAudio(typeModel: TypeModel){
        listAudio.remove(typeModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvFileName.text = listAudio[position].name
        holder.tvFileSize.text = listAudio[position].size
        holder.tvFileDuration.text = listAudio[position].duration

        // The model is looked up in listAudio only when the click happens, using the position
        // captured in this bind, so the full rebind after removeAudio keeps clicks tied to the row
        // shown.
        holder.imgOption.tap {
            val popup = PopupMenu(context, holder.imgOption)
            popup.menuInflater.inflate(R.menu.menu_option_audios, popup.menu)
            popup.setOnMenuItemClickListener { item: MenuItem? ->
                when (item!!.itemId) {
                    R.id.menu_cast_to -> {
                        onClickCastTo.invoke(listAudio[position])
                    }
                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist.invoke(listAudio[position])
                    }
                    R.id.menu_delete -> {
                        onClickDelete.invoke(listAudio[position])
                    }
                }
                // Returning true marks the click as handled for every item id, including ids not
                // matched above.
                true
            }
            popup.show()
        }

        holder.rlItem.tap {
            onClickRlItem.invoke(listAudio[position])
        }

    }

    override fun getItemCount(): Int {
        return listAudio.size
    }
}
