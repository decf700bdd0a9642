/*
 * Shows bookmark rows in a list, binding each BookmarksModel to the item_bookmarks layout and
 * passing row taps to onItemClick. Each row's menu icon opens a popup with edit and delete
 * options. Edit only forwards the model to onClickMenuEdit. Delete removes the model from
 * listBookmarks, calls onClickMenuDelete, and then asks the adapter to redraw.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.adapter

import android.content.Context
import androidx.appcompat.widget.PopupMenu
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemBookmarksBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class BookmarksAdapter(
    val context: Context,
    var listBookmarks: MutableList<BookmarksModel>,
    var onItemClick: (BookmarksModel) -> Unit,
    var onClickMenuEdit: (BookmarksModel) -> Unit,
    var onClickMenuDelete: (BookmarksModel) -> Unit,
) : BaseAdapter<ItemBookmarksBinding, BookmarksModel>(listBookmarks) {
    override fun getLayoutRes() = R.layout.item_bookmarks
    override fun createVH(binding: ItemBookmarksBinding) =
        BookmarkViewHolder(binding)

    inner class BookmarkViewHolder(binding: ItemBookmarksBinding) :
        BaseVH<BookmarksModel> (binding) {

        override fun onItemClickListener(data: BookmarksModel) = onItemClick.invoke(data)


        override fun bind(data: BookmarksModel) {
            binding.model = data
            binding.imgMenu.tap {

                // A new PopupMenu is built on each tap and anchored to the menu icon, so it acts
                // on the data captured by this bind call.
                val popupMenu = PopupMenu(context, binding.imgMenu)
                popupMenu.menuInflater.inflate(R.menu.menu_option_bookmarks,popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId){
                        R.id.menu_edit -> {
                            onClickMenuEdit.invoke(data)
                        }
                        R.id.menu_delete -> {
                            // remove drops only the first element equal to data and does nothing
                            // if none matches; notifyDataSetChanged then rebinds every visible row
                            // after the callback has run.
                            listBookmarks.remove(data)
                            onClickMenuDelete.invoke(data)
                            notifyDataSetChanged()
                        }
                    }
                    // Returning true marks the click as handled for any menu item, including ids
                    // that neither branch matches.
                    true
                }
                popupMenu.show()
            }

        }
    }
}
