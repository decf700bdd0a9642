/*
 * Base RecyclerView adapter whose rows are data-binding layouts. onCreateViewHolder inflates
 * getLayoutRes() and passes the binding to the subclass's createVH. onBindViewHolder casts the
 * holder to BaseVH and binds the item to the layout's `model` variable. listData is the backing
 * list; addList and insertList change it in place and then send the matching notify call. Taps on
 * a row reach the holder's onItemClickListener together with that row's item.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.BR
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

abstract class BaseAdapter<DB : ViewDataBinding, M>(
    var listData: MutableList<M>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when the adapter is attached to a RecyclerView; reading it before then throws.
     */
    protected lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: DB =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(), parent, false)
        return createVH(binding)
    }

    protected abstract fun createVH(binding: DB): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVH<*>).bind(listData[position])
    }

    override fun getItemCount() = listData.size

    protected abstract fun getLayoutRes(): Int

    /**
     * Inner, so it can read the adapter's listData and share its DB binding type.
     */
    abstract inner class BaseVH<T>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.tap {
                // A tap between a data change and the next layout has no position yet.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClickListener(listData[adapterPosition])
            }
        }

        open fun bind(data: M) {
            binding.setVariable(BR.model, data)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }

        /**
         * A no-op by default; subclasses override it to react to row taps.
         */
        open fun onItemClickListener(data: M) {}
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun addList(newList: List<M>) {
        // Copied first, since newList may be listData itself.
        val items = newList.toList()
        listData.clear() // Clear the existing list
        listData.addAll(items) // Add the new list
        notifyDataSetChanged() // Notify the adapter that the data has changed
    }

    /**
     * fromIdx must be between 0 and the current size; for example, inserting 3 items at index 2
     * into 5 items makes rows 2 to 4 new and moves the old rows 2 to 4 to rows 5 to 7.
     */
    fun insertList(fromIdx: Int, insertedList: List<M>) {
        listData.addAll(fromIdx, insertedList)
        notifyItemRangeInserted(fromIdx, insertedList.size)
    }

    /**
     * Returns the item count, the same value as getItemCount.
     */
    fun getList(): Int {
        return listData.size
    }
}
