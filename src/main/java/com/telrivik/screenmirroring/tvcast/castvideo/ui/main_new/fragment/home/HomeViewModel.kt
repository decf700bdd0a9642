/*
 * Loads the newest web history entries, at most two, and publishes them through LiveData while a
 * progress bar shows during the load. The before, doInBackground and after blocks show the bar,
 * run the query, then hide it and post the result.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.util.ArrayList

class HomeViewModel : BaseViewModel() {

    var liveLastVisited = MutableLiveData<List<WebHistoryModel>>(ArrayList())
    /**
     * Holds the query result from doInBackground until the after block copies it into
     * liveLastVisited.
     */
    private var lastVisited: List<WebHistoryModel> = ArrayList()

    /**
     * The context is cast to LifecycleOwner, so passing anything else, such as an application
     * context, throws ClassCastException.
     */
    fun getDataLastVisited(context: Context, db: AppDatabase, progressBar: ProgressBar){
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            before = {
                progressBar.visibility = View.VISIBLE
            },
            doInBackground = {
                lastVisited = if (db.webHistoryDAO().getAllData() > 2){
                    // With more than two rows, the limit is capped at 2, e.g. 5 rows gives
                    // getLastTwoData(2).
                    db.webHistoryDAO().getLastTwoData(2)
                } else {
                    // Otherwise the row count itself is the limit, e.g. 1 row gives
                    // getLastTwoData(1).
                    db.webHistoryDAO().getLastTwoData(db.webHistoryDAO().getAllData())
                }
            },
            after = {
                progressBar.visibility = View.GONE
                liveLastVisited.value = lastVisited
            })
    }
}
