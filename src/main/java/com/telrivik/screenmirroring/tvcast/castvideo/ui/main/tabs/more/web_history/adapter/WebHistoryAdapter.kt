/*
 * Shows web history rows in a RecyclerView and forwards row taps and remove taps to the callbacks
 * the owner supplies. The adapter edits listWebHistory, the same list it hands to BaseAdapter, so
 * single removals and removeAll change what is drawn and then redraw every row.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemWebHistoryBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class WebHistoryAdapter(
    val context: Context,
    val onItemClick: (WebHistoryModel) -> Unit,
    val onItemClickRemove: (WebHistoryModel) -> Unit,
    val listWebHistory: MutableList<WebHistoryModel>
) : BaseAdapter<ItemWebHistoryBinding, WebHistoryModel>(listWebHistory) {

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.item_web_history
    }

    override fun createVH(binding: ItemWebHistoryBinding): RecyclerView.ViewHolder {
        return WebHistoryViewHolder(binding)
    }

    inner class WebHistoryViewHolder(binding: ItemWebHistoryBinding) :
        BaseVH<Any>(binding) {

        override fun onItemClickListener(data: WebHistoryModel) {
            onItemClick.invoke(data)
        }

        override fun bind(data: WebHistoryModel) {
            super.bind(data)
            binding.model = data

            binding.imgRemove.tap {
                onItemClickRemove.invoke(data)
                // MutableList.remove drops the first element equal to data. The owner's callback
                // has already run by now, so it still sees the row in this list.
                listWebHistory.remove(data)
                notifyDataSetChanged()
            }
        }
    }

    fun removeAll(){
        listWebHistory.clear()
        notifyDataSetChanged()
    }
}
