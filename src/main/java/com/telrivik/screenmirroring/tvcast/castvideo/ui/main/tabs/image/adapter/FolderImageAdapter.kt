/*
 * Backs a RecyclerView of image folders: each row shows the folder's first image through Glide,
 * its name and its image count, and a tap passes the row's FolderModel to onItemClick. A name
 * filter searches the full list in listAll and puts the matches into listFolder, which binding and
 * getItemCount read, then redraws the whole list.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import java.io.File

class FolderImageAdapter(
    val context: Context,
    var onItemClick: (FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) :
    RecyclerView.Adapter<FolderImageAdapter.ViewHolder>(),
    Filterable {
    /**
     * Holds the list given at construction, and filtering always searches this list, so
     * reassigning listFolder from outside does not change what a search can find.
     */
    private var listAll: List<FolderModel> = listFolder

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val imgFolder: ImageView = itemView.findViewById(R.id.img_folder)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_image_folder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each folder needs at least one entry in folderPath: the thumbnail is the file at index
        // 0, and the count shown below is the number of entries.
        Glide.with(context).load(File(listFolder[position].folderPath[0].path)).into(holder.imgFolder)
        holder.tvName.text = listFolder[position].folderName
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString()
        // The click lambda keeps the position from this bind call, so it sends the model that was
        // at that index when the row was bound.
        holder.rlItem.tap {
            onItemClick(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                // An empty query brings back the full list; otherwise a folder matches on a
                // case-insensitive substring test, e.g. query "cam" keeps a folder named "Camera"
                // because "camera" contains "cam".
                val result = if (charString.isEmpty()) {
                    listAll
                } else {
                    val filteredList: MutableList<FolderModel> = ArrayList()
                    for (model in listAll) {
                        if (model.folderName.lowercase().contains(charString.lowercase())
                        ) {
                            filteredList.add(model)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                // The displayed list is only replaced in publishResults, on the main thread.
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }
}
