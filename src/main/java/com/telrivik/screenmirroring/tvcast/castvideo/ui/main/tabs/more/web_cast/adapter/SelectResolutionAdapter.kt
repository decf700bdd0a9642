/*
 * Lists VideoWebModel entries as rows the user can pick from. BaseAdapter gets the list and the
 * item_select_resolution_web layout, and createVH wraps each binding in SelectResolution. That
 * holder binds the model, loads a preview with Glide and shows the format text. Tapping a row
 * sends its VideoWebModel to onItemClick.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemSelectResolutionWebBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter

class SelectResolutionAdapter(
    val activity: Activity,
    val onItemClick: (VideoWebModel) -> Unit,
    @get:JvmName("getList_2") val list: MutableList<VideoWebModel>
) : BaseAdapter<ItemSelectResolutionWebBinding, VideoWebModel>(list) {

    override fun getLayoutRes(): Int = R.layout.item_select_resolution_web

    override fun createVH(binding: ItemSelectResolutionWebBinding): RecyclerView.ViewHolder {
        return SelectResolution(binding)
    }

    inner class SelectResolution(binding: ItemSelectResolutionWebBinding) :
        BaseVH<Any>(binding) {
        /**
         * Overrides the base holder's click hook and forwards the tapped row's model to the
         * constructor callback.
         */
        override fun onItemClickListener(data: VideoWebModel) {
            onItemClick(data)
        }

        override fun bind(data: VideoWebModel) {
            super.bind(data)
            binding.model = data

            // Without a thumbnail, the preview is loaded from the video link itself
            if (data.image == null) {
                Glide.with(activity).load(data.link)
                    .into(binding.ivPreview)
            } else {
                // Glide.with(activity) ties the load to that activity's lifecycle, and into
                // replaces whatever the recycled ImageView showed before.
                Glide.with(activity).load(data.image)
                    .into(binding.ivPreview)
            }
            binding.tvNumberResolution.text = data.format
        }
    }
}
