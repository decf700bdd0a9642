/*
 * Shows recently watched videos grouped by day, one row per RecentFolderModel, with each row
 * holding a nested list of that day's RecentModel items. On every bind the adapter queries
 * AppDatabase for the day's videos, turns the folder's dash-separated date string into a header
 * label, and adds a "yesterday" prefix when the date is exactly one day before today. Each row
 * gets its own RecentVideosAdapter, whose remove callback deletes the video from the database,
 * drops the day folder once its list is empty, tells the owner through onClickRemove and rebinds
 * every row. Item taps pass the tapped video together with that day's whole list to onItemClick.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * listRecentFolder is only read, never replaced here, so the row count stays fixed unless the
 * owner builds a new adapter; onClickRemove runs after each deletion and onItemClick after each
 * nested item tap.
 */
class RecentAdapter(
    var context: Context, private var listRecentFolder: List<RecentFolderModel>,
    private val onClickRemove: () -> Unit,
    var onItemClick: (recentModel: RecentModel, listRecentModel: List<RecentModel>) -> Unit
) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {
    /**
     * Overwritten on every bind, so it only ever refers to the nested adapter of the most recently
     * bound row.
     */
    private lateinit var recentVideosAdapter: RecentVideosAdapter
    /**
     * May be null; every database access below is guarded, and with no database each row gets an
     * empty nested list and no date label.
     */
    val db = AppDatabase.getInstance(context)

    /**
     * Expects item_recent to contain a tv_date TextView and a recycler_view RecyclerView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recent, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stays empty if db is null, which also skips the header text below.
        var listRecentModel: MutableList<RecentModel> = ArrayList()
        if (db != null) {
            // Queried again each time a row is bound, including the rebinds caused by
            // notifyDataSetChanged after a removal.
            listRecentModel = db.recentDAO().getRecentData(listRecentFolder[position].dateRecent).toMutableList()
        }

        // With no videos for the day the header text is not assigned, so a recycled holder keeps
        // the label it last showed.
        if (listRecentModel.isNotEmpty()) {
            // The date string is split at its first and last "-": text before the first dash is
            // the day, text between the dashes the month, text after the last dash the year. A
            // string with no dash makes indexOf return -1, and substring then throws.
            val day: String = listRecentFolder[position].dateRecent.substring(
                0,
                listRecentFolder[position].dateRecent.indexOf("-")
            )
            val month: String = listRecentFolder[position].dateRecent.substring(
                listRecentFolder[position].dateRecent.indexOf("-") + 1,
                listRecentFolder[position].dateRecent.lastIndexOf("-")
            )
            val year: String = listRecentFolder[position].dateRecent.substring(
                listRecentFolder[position].dateRecent.lastIndexOf("-") + 1,
                listRecentFolder[position].dateRecent.length
            )
            val dateNow = Calendar.getInstance().time
            // Today is formatted in the same dd-MM-yyyy shape, so both dates can be cut apart the
            // same way and compared.
            val dateRecentNow = SimpleDateFormat("dd-MM-yyyy").format(dateNow)
            val dayNow: String = dateRecentNow.substring(0, dateRecentNow.indexOf("-"))
            val monthNow: String = dateRecentNow.substring(
                dateRecentNow.indexOf("-") + 1,
                dateRecentNow.lastIndexOf("-")
            )
            val yearNow: String = dateRecentNow.substring(
                dateRecentNow.lastIndexOf("-") + 1,
                dateRecentNow.length
            )
            // Day numbers are compared as Ints and month and year as strings, so a row counts as
            // yesterday only inside the same month. Example: today's day 15 matches a stored day
            // 14. When today's day is 1 the target is 0, so the last day of the previous month
            // never gets the prefix. A non-numeric day throws NumberFormatException.
            if (day.toInt() == dayNow.toInt() - 1 && month == monthNow && year == yearNow) {
                // The month must be zero-padded, "01" to "12"; any other value hits the empty else
                // and leaves the text unset. Output reads as the yesterday string, " - ", the
                // month name, the day, ", " and the year.
                when (month) {
                    "01" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.jan
                        ) + " " + day + ", " + year

                    "02" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.feb
                        ) + " " + day + ", " + year

                    "03" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.mar
                        ) + " " + day + ", " + year

                    "04" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.apr
                        ) + " " + day + ", " + year

                    "05" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.may
                        ) + " " + day + ", " + year

                    "06" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.june
                        ) + " " + day + ", " + year

                    "07" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.july
                        ) + " " + day + ", " + year

                    "08" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.aug
                        ) + " " + day + ", " + year

                    "09" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.sep
                        ) + " " + day + ", " + year

                    "10" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.oct
                        ) + " " + day + ", " + year

                    "11" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.nov
                        ) + " " + day + ", " + year

                    "12" -> holder.tvDate.text =
                        context.resources.getString(R.string.yesterday) + " - " + context.resources.getString(
                            R.string.dec
                        ) + " " + day + ", " + year

                    else -> {}
                }
            } else {
                // Same month mapping as above without the yesterday prefix, for example month
                // name, then day, then ", " and the year.
                when (month) {
                    "01" -> holder.tvDate.text =
                        context.resources.getString(R.string.jan) + " " + day + ", " + year

                    "02" -> holder.tvDate.text =
                        context.resources.getString(R.string.feb) + " " + day + ", " + year

                    "03" -> holder.tvDate.text =
                        context.resources.getString(R.string.mar) + " " + day + ", " + year

                    "04" -> holder.tvDate.text =
                        context.resources.getString(R.string.apr) + " " + day + ", " + year

                    "05" -> holder.tvDate.text =
                        context.resources.getString(R.string.may) + " " + day + ", " + year

                    "06" -> holder.tvDate.text =
                        context.resources.getString(R.string.june) + " " + day + ", " + year

                    "07" -> holder.tvDate.text =
                        context.resources.getString(R.string.july) + " " + day + ", " + year

                    "08" -> holder.tvDate.text =
                        context.resources.getString(R.string.aug) + " " + day + ", " + year

                    "09" -> holder.tvDate.text =
                        context.resources.getString(R.string.sep) + " " + day + ", " + year

                    "10" -> holder.tvDate.text =
                        context.resources.getString(R.string.oct) + " " + day + ", " + year

                    "11" -> holder.tvDate.text =
                        context.resources.getString(R.string.nov) + " " + day + ", " + year

                    "12" -> holder.tvDate.text =
                        context.resources.getString(R.string.dec) + " " + day + ", " + year

                    else -> {}
                }
            }
        }
        // Both views are made visible again because a recycled holder may have been hidden by the
        // removal branch below.
        holder.recyclerView.visibility = View.VISIBLE
        holder.tvDate.visibility = View.VISIBLE
        // Each bind attaches a fresh vertical layout manager and a fresh nested adapter instead of
        // reusing the old ones.
        holder.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Declared lateinit so the remove lambda can refer to the adapter that is being
        // constructed in the same statement.
        lateinit var rowAdapter: RecentVideosAdapter
        // On removal the order is: drop the item from the nested adapter, delete its database row,
        // show a toast, possibly drop the day folder, notify the owner, then rebind every row.
        rowAdapter =
            RecentVideosAdapter(context,
                listRecentModel,
                onClickRemove = {
                    rowAdapter.removeVideo(it)
                    db?.recentDAO()?.deleteRecentModel(it.id)
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.delete) + " " + context.resources.getString(
                            R.string.successful
                        ), Toast.LENGTH_SHORT
                    )
                        .show()
                    if (listRecentModel.size <= 0) {
                        // The size check reads the same list object handed to the nested adapter,
                        // so it can only reach zero if that adapter's removal shrinks the list;
                        // position is the value captured at bind time.
                        db?.recentFolderDAO()
                            ?.deleteRecentFolderModel(listRecentFolder[position].dateRecent)
                        // Hides the emptied day right away; the rebind that follows makes both
                        // views visible again.
                        holder.recyclerView.visibility = View.GONE
                        holder.tvDate.visibility = View.GONE
                    }
                    onClickRemove()
                    notifyDataSetChanged()
                }, onClickRlItem = {
                    onItemClick(it, listRecentModel)
                })
        // Stored in the field only after construction completes.
        recentVideosAdapter = rowAdapter
        holder.recyclerView.adapter = recentVideosAdapter
    }


    /**
     * One row per day folder, whether or not the database still has videos for that day.
     */
    override fun getItemCount(): Int {
        return listRecentFolder.size
    }


}
