/*
 * Shows web history entries in a RecyclerView. BaseAdapter is given the list and the
 * item_last_visited layout, and createVH wraps each inflated binding in LastVisitedViewHolder.
 * That holder hands its WebHistoryModel to the layout's data binding and forwards clicks to the
 * onItemClick callback passed in by the screen.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemLastVisitedBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter

class LastVisitedAdapter(val context: Context, val onItemClick: (WebHistoryModel) -> Unit, private val listLastVisited: MutableList<WebHistoryModel>) :
    BaseAdapter<ItemLastVisitedBinding, WebHistoryModel>(listLastVisited) {

    override fun getLayoutRes(): Int = R.layout.item_last_visited

    override fun createVH(binding: ItemLastVisitedBinding): RecyclerView.ViewHolder {
        return LastVisitedViewHolder(binding)
    }


    inner class LastVisitedViewHolder(binding: ItemLastVisitedBinding) : BaseVH<Any>(binding) {
        /**
         * Overrides the base holder's click hook and passes the bound entry straight to the
         * caller's callback.
         */
        override fun onItemClickListener(data: WebHistoryModel) {
            onItemClick(data)
        }

        override fun bind(data: WebHistoryModel) {
            super.bind(data)
            // Runs after super.bind so the base setup happens first; setting model lets the item
            // layout's binding expressions read this entry.
            binding.model = data
        }
    }
}
