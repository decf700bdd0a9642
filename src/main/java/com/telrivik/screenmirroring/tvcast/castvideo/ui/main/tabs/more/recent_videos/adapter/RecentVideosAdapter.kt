/*
 * Shows recent video entries from a shared mutable list in a RecyclerView, loading each preview
 * with Glide from the entry's path and filling in the name, size and duration text. Tapping a row
 * passes its model to onClickRlItem. Tapping the option icon opens a Balloon popup whose delete
 * text passes the model to onClickRemove and then closes the popup. removeVideo drops an entry
 * from the list and redraws every row.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

class RecentVideosAdapter(
    var context: Context,
    var listRecentVideos: MutableList<RecentModel>,
    val onClickRemove: (RecentModel) -> Unit,
    private val onClickRlItem: (RecentModel) -> Unit,
) : RecyclerView.Adapter<RecentVideosAdapter.ViewHolder>() {
    /**
     * Looks up each child view once when a row is inflated, so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPreview: ImageView = itemView.findViewById(R.id.img_preview)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentVideosAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listRecentVideos.size
    }

    /**
     * List.remove drops only the first equal entry, and the list is left unchanged if none
     * matches. The full refresh runs either way and rebinds every row, so click handlers pick up
     * the new positions.
     */
    fun removeVideo(recentModel: RecentModel) {
        listRecentVideos.remove(recentModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listRecentVideos[position].path).into(holder.imgPreview)
        holder.tvFileName.text = listRecentVideos[position].name
        holder.tvFileSize.text = listRecentVideos[position].size
        holder.tvFileDuration.text = listRecentVideos[position].duration
        holder.imgOption.tap {
            val xPos = IntArray(2)
            holder.imgOption.getLocationInWindow(xPos)
            // A new popup is built on every tap of the option icon.
            val balloon = Balloon.Builder(holder.itemView.context)
                .setLayout(R.layout.custom_ballon_recent_video)
                .setArrowSize(0)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidth(210)
                .setHeight(60)
                .setBackgroundColor(0)
                .build()
            val screenWidth: Int = holder.itemView.resources.displayMetrics.widthPixels
            val screenHeight: Int = holder.itemView.resources.displayMetrics.heightPixels
            // Offset the popup relative to the screen size so it sits left of and below the option icon
            val desiredXPos = screenWidth * -0.4
            val desiredYPos = screenHeight * 0.06
            // For a 1080 by 1920 display, this gives an x offset of -432 and a y offset of 115,
            // since toInt truncates 115.2.
            balloon.showAlignRight(holder.imgOption, desiredXPos.toInt(), desiredYPos.toInt())
            val tvDelete = balloon.getContentView().findViewById<TextView>(R.id.tv_delete)
            tvDelete.setOnClickListener {
                // Reads the entry at the position captured when this row was bound.
                onClickRemove.invoke(listRecentVideos[position])
                balloon.dismiss()
            }
        }

        holder.rlItem.tap {
            onClickRlItem.invoke(listRecentVideos[position])
        }
    }
}
