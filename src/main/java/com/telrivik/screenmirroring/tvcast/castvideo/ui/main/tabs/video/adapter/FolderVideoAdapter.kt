/*
 * Lists video folders, showing each folder's name and the number of entries in its folderPath, and
 * passes a tapped folder to onItemClick. A Filter narrows the shown list with a case-insensitive
 * substring match on folderName. performFiltering builds the result off the main thread, then
 * publishResults swaps the result in and redraws every row. An empty query brings the full list
 * back.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

/**
 * Folder rows with a search by name. listFolder is what is shown, while listAll keeps the list
 * passed in, so each search runs against the full set rather than the previous result.
 */
class FolderVideoAdapter(
    val context: Context,
    var onItemClick: (folderModel: FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) : RecyclerView.Adapter<FolderVideoAdapter.ViewHolder>(), Filterable {

    /**
     * Captured once at construction, so a later assignment to listFolder, from outside or from
     * publishResults, does not change the set that searches run over.
     */
    private   var listAll:List<FolderModel> = listFolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_folder, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = listFolder[position].folderName

        // The count is the size of folderPath, so a folder holding three paths shows 3.
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString()
        holder.rlItem.tap { onItemClick.invoke(listFolder[position]) }

    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                // An empty query returns listAll itself rather than a copy, so clearing the search
                // shows the original list instance again.
                val result = if (charSearch.isEmpty()) {
                    listAll
                } else {
                    val resultList = ArrayList<FolderModel>()
                    for (row in listAll) {
                        // Both sides are lowercased, so the query "cl" matches a folder named
                        // "Clips".
                        if (row.folderName.lowercase().contains(charSearch.lowercase())) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The whole list is replaced and positions can shift arbitrarily, so every row is
                // rebound instead of notifying single item changes.
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)

    }
}
