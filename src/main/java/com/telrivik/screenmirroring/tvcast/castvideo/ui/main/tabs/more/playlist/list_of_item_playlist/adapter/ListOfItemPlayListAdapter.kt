/*
 * Shows playlist items as RecyclerView rows through BaseAdapter, which receives the same mutable
 * list that the menu actions read from. Each bind loads the item's path into the preview with
 * Glide, sets the row model and icons, and wires up the menu icon. Tapping the menu icon builds a
 * new balloon popup on every tap. Each of the popup's three options passes an item to its matching
 * callback and then dismisses the popup. A click on the row itself goes to onItemClick instead.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemListOfItemPlaylistBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

class ListOfItemPlayListAdapter(
    val context: Context,
    val listPlaylist: MutableList<TypeModel>,
    val onItemClick: (TypeModel) -> Unit,
    val onItemClickCastTo: (TypeModel) -> Unit,
    val onItemClickPlayOnPhone: (TypeModel) -> Unit,
    val onItemClickRemove: (TypeModel) -> Unit,

    ) : BaseAdapter<ItemListOfItemPlaylistBinding, TypeModel>(listPlaylist) {
    override fun getLayoutRes(): Int {
        return R.layout.item_list_of_item_playlist
    }

    override fun createVH(binding: ItemListOfItemPlaylistBinding): RecyclerView.ViewHolder {
        return PlayListVH(binding)
    }
    inner class PlayListVH(
        binding: ItemListOfItemPlaylistBinding,
    ) : BaseAdapter<ItemListOfItemPlaylistBinding, TypeModel>.BaseVH<Any>(
        binding
    ) {
        /**
         * Runs the base binding first and then overwrites the row's views, so every recycled row
         * gets its image, background, model and menu icon set again.
         */
        override fun bind(data: TypeModel) {
            super.bind(data)
            //load image
            Glide.with(context)
                .load(data.path)
                .into(binding.imgPreviewPlaylist)
            binding.rlBackground.setBackgroundResource(R.drawable.border_playlist_detail)
            binding.model = data
            binding.imgMenuPlaylist.setImageResource(R.drawable.ic_menu_playlist_detail)

            // show the item menu in a balloon above the menu icon
            binding.imgMenu.tap {
                val originalY =
                    IntArray(3)
                binding.imgMenu.getLocationInWindow(originalY)

                // An arrow size of 0 and a background colour of 0, which is fully transparent,
                // leave only the custom layout visible.
                val balloon: Balloon =
                    Balloon.Builder(binding.root.context).setLayout(R.layout.custom_ballon_playlist)
                        .setArrowSize(0).setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setBackgroundColor(0).build()

                binding.root.resources.displayMetrics.widthPixels
                binding.root.resources.displayMetrics.heightPixels

                // Anchors the popup above the menu icon, offset by -25 on the x axis and 0 on the
                // y axis.
                balloon.showAlignTop(
                    binding.imgMenu,
                    -25,
                    0
                )

                // These ids must exist in custom_ballon_playlist; otherwise findViewById returns
                // null and setting the listeners below throws.
                val tvEdit = balloon.getContentView().findViewById<TextView>(R.id.tv_edit)
                val tvDelete = balloon.getContentView().findViewById<TextView>(R.id.tv_delete)
                val tvPlayOnPhone = balloon.getContentView().findViewById<TextView>(R.id.action_play_on_phone2)

                // The edit option routes to onItemClickCastTo. Each option reads its item from
                // listPlaylist at the holder's position when tapped, not from the bound data, and
                // then closes the popup.
                tvEdit.setOnClickListener {
                    onItemClickCastTo(listPlaylist[position])
                    balloon.dismiss()
                }
                tvPlayOnPhone.setOnClickListener {
                    onItemClickPlayOnPhone(listPlaylist[position])
                    balloon.dismiss()
                }
                tvDelete.setOnClickListener {
                    onItemClickRemove(listPlaylist[position])
                    balloon.dismiss()
                }
            }
        }

        /**
         * Forwards the clicked row's item to onItemClick, separately from the popup's menu
         * actions.
         */
        override fun onItemClickListener(data: TypeModel) {
            onItemClick(data)
        }

    }

}
