/*
 * Shows TypeModel items as photo tiles, loading each image with Glide and marking selection by
 * background. BaseAdapter gets the list and the layout from getLayoutRes, and createVH wraps each
 * binding in a FileVH. Clicks leave through the itemClick lambda.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.adapter

import android.content.Context
import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemRvCastPhotoBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter

class CastPhotoAdapter(
    val context: Context,
    private val list: MutableList<TypeModel>,
    val itemClick: (TypeModel) -> Unit
) : BaseAdapter<ItemRvCastPhotoBinding, TypeModel>(list) {

    override fun getLayoutRes(): Int {
        return R.layout.item_rv_cast_photo
    }

    override fun createVH(binding: ItemRvCastPhotoBinding): RecyclerView.ViewHolder {
        return FileVH(binding)
    }

    inner class FileVH(binding: ItemRvCastPhotoBinding) : BaseVH<Any>(binding) {
        override fun bind(data: TypeModel) {
            super.bind(data)
            binding.model = data
            Glide.with(context).load(Uri.parse(list[position].image)).into(binding.ivPhoto)
            // Both branches set a background because holders are reused; without the else, a
            // recycled selected tile would keep its selected look.
            if (data.isSelect) {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_select_cast_photo)
            } else {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_not_select_cast_photo)

            }
        }

        /**
         * This only forwards the item and never changes isSelect. The receiver must update the
         * model and have the item rebound to change its background.
         */
        override fun onItemClickListener(data: TypeModel) {
            itemClick(data)
        }
    }


}
