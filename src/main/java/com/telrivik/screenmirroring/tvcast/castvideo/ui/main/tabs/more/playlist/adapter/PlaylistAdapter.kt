/*
 * Lists playlist folders, binding each FolderPlaylistModel to item_playlist1 with a fixed folder
 * icon and forwarding row taps to onItemClick. Tapping a row's menu icon builds a Balloon from
 * custom_ballon with no arrow and a transparent background, and shows it above the icon. Its
 * tv_edit and tv_delete views are then wired to onItemRename and onItemRemove, and each closes the
 * balloon after its callback. Unlike the bookmark list, removal here neither edits the adapter's
 * list nor redraws it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemPlaylist1Binding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/**
 * BaseAdapter receives a new MutableList copied from listPlaylist by toMutableList, so later
 * reassigning or changing listPlaylist does not alter that copy.
 */
class PlaylistAdapter(val context: Context,val onItemClick : (FolderPlaylistModel) -> Unit,val onItemRename : (FolderPlaylistModel) -> Unit, val onItemRemove : (FolderPlaylistModel) -> Unit,
    var listPlaylist: List<FolderPlaylistModel>) : BaseAdapter<ItemPlaylist1Binding, FolderPlaylistModel>(
    listPlaylist.toMutableList()
) {
    override fun getLayoutRes() = R.layout.item_playlist1

    override fun createVH(binding: ItemPlaylist1Binding) = PlaylistViewModel(binding)

    inner class PlaylistViewModel(binding: ItemPlaylist1Binding) : BaseVH<FolderPlaylistModel>(binding){

        override fun onItemClickListener(data: FolderPlaylistModel) = onItemClick.invoke(data)

        override fun bind(data: FolderPlaylistModel) {
            binding.model = data
            // Every row gets the same folder drawable, set right after the model is bound.
            binding.imgPlaylist.setImageResource(R.drawable.ic_folder_playlist)
            binding.imgMenu.tap {
                val xy = IntArray(2)
                binding.imgMenu.getLocationInWindow(xy)

                val balloon = Balloon.Builder(binding.root.context)
                    .setLayout(R.layout.custom_ballon) // layout
                    .setArrowSize(0) // size arrow
                    .setArrowOrientation(ArrowOrientation.BOTTOM) // position arrow
                    .setBackgroundColor(Color.TRANSPARENT) // background

                    .build()

                val size = intArrayOf(
                    binding.root.resources.displayMetrics.widthPixels,
                    binding.root.resources.displayMetrics.heightPixels
                )
                // The balloon is shown first, aligned above the menu icon with a horizontal offset
                // of -25 and no vertical offset, and its content view is searched for the edit and
                // delete labels only afterwards.
                balloon.showAlignTop(binding.imgMenu,-25,0)

                val edit = balloon.getContentView().findViewById<TextView>(R.id.tv_edit)
                val delete = balloon.getContentView().findViewById<TextView>(R.id.tv_delete)

                // Each label's listener captures the data from this bind call and dismisses the
                // balloon after the callback, so a single tap both acts and closes the menu.
                edit.setOnClickListener {
                    onItemRename.invoke(data)
                    balloon.dismiss()
                }
                delete.setOnClickListener {
                    onItemRemove.invoke(data)
                    balloon.dismiss()
                }
            }
        }

    }
}
