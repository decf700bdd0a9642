/*
 * Binds TypeModel items from the list handed to BaseAdapter into playlist rows. Each row shows a
 * thumbnail and a selection background, plus menu and delete icons only when screen is "cast". Row
 * clicks go to onItemClick, and delete taps report the row's index to onClickDeleteVideo. The
 * caller can then call removeAt to drop that entry and animate the change.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemVideoPlayListBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class VideoPlayListAdapter(
    val activity: Activity,
    var onItemClick: (TypeModel) -> Unit,
    listVideo: MutableList<TypeModel>, var onClickDeleteVideo: (Int) -> Unit,
    var screen: String,
) :
    BaseAdapter<ItemVideoPlayListBinding, TypeModel>(listVideo) {
    override fun getLayoutRes(): Int {
        return R.layout.item_video_play_list
    }

    override fun createVH(binding: ItemVideoPlayListBinding): RecyclerView.ViewHolder {
        return PlayListVH(binding)
    }

    inner class PlayListVH(binding: ItemVideoPlayListBinding) :
        BaseVH<ItemVideoPlayListBinding>(binding) {
        override fun bind(data: TypeModel) {
            super.bind(data)
            // indexOf matches by equality, so equal duplicates all get the first match's index,
            // and the value is fixed when the row binds.
            val indexOf = listData.indexOf(data)
            if (screen == "cast") {
                binding.imgMenu.visibility=View.VISIBLE
                binding.imgDelete.visibility=View.VISIBLE
            } else {
                binding.imgMenu.visibility=View.GONE
                binding.imgDelete.visibility=View.GONE
            }
            // When the image string is empty, the thumbnail is loaded from path instead.
            if (data.image == "") {
                Glide.with(activity).load(data.path).into(binding.imgPreview)
            } else {
                Glide.with(activity).load(data.image).into(binding.imgPreview)
            }
            binding.model = data
            // isSelect only picks the background here, so a changed flag shows only after the row
            // rebinds.
            if (data.isSelect) {
                binding.rlBackground.setBackgroundResource(R.drawable.bg_select_cast_video_audio)
            } else {
                binding.rlBackground.setBackgroundResource(R.drawable.bg_not_select_cast_video_audio)
            }

            binding.imgDelete.tap {
                onClickDeleteVideo.invoke(indexOf)
            }

        }

        override fun onItemClickListener(data: TypeModel) {
            onItemClick.invoke(data)
        }

    }

    fun removeAt(position: Int) {
        listData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding every row from position onward refreshes the indexes captured by delete taps,
        // which each drop by one after the removal.
        notifyItemRangeChanged(position, listData.size)
    }
}
