/*
 * Lists audio folders with their names and entry counts, and narrows the list by a
 * case-insensitive name search through the Filterable interface. A tap on a row passes its
 * FolderModel to onItemClick. performFiltering builds a result from listAll, and publishResults
 * swaps it into listFolder and redraws, so binding and item count follow the last published
 * result.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter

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
import java.util.Locale

/**
 * listFolder is the shown list and is replaced by each filter pass. The list passed in stays in
 * listAll as the full set.
 */
class FolderAudioAdapter(
    val context: Context,
    var onItemClick: (FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) : RecyclerView.Adapter<FolderAudioAdapter.ViewHolder>(), Filterable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                com.telrivik.screenmirroring.tvcast.castvideo.R.layout.item_audio_folder,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = listFolder[position].folderName
        // Shows how many entries folderPath holds; for example, a folder whose folderPath has 3
        // entries shows 3.
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString()

        holder.rlItem.tap {
            onItemClick.invoke(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    // Unfiltered list that every search starts from
    private var listAll = listFolder
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. An empty query yields listAll itself, and any
             * other query yields a new list of folders whose name contains it, both lowercased
             * with the default locale; for example, "Mus" matches "My Music" because "my music"
             * contains "mus".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result = if (charString.isEmpty()) {
                    listAll
                } else {
                    val filteredList = ArrayList<FolderModel>()
                    for (row in listAll) {
                        if (row.folderName.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            /**
             * Runs on the main thread after filtering. Only listFolder is replaced, and listAll is
             * left as it was, so clearing the query brings back every folder.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }
}
