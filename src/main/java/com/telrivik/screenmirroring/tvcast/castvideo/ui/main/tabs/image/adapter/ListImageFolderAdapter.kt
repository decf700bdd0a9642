/*
 * Adapter for the images in one folder, built on BaseAdapter with the item_image layout: each
 * holder puts its TypeModel into the binding, loads the model's image string as a Uri through
 * Glide into imgPreview, and passes the model to onItemClick when BaseVH reports a click.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.adapter

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemImageBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter

class ListImageFolderAdapter(
    val context: Context,
    var onItemClick: (TypeModel) -> Unit,
    listImage: MutableList<TypeModel>,
) : BaseAdapter<ItemImageBinding, TypeModel>(listImage) {
    override fun getLayoutRes(): Int = R.layout.item_image
    override fun createVH(binding: ItemImageBinding): RecyclerView.ViewHolder {
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(binding: ItemImageBinding) : BaseVH<Any>(binding) {
        override fun bind(data: TypeModel) {
            // Hands the model to the generated binding so the layout's binding expressions can
            // read it.
            binding.model = data
            Glide.with(context)
                .load(Uri.parse(data.image))
                .into(binding.imgPreview)
        }

        override fun onItemClickListener(data: TypeModel) {
            onItemClick(data)
        }
    }
}
