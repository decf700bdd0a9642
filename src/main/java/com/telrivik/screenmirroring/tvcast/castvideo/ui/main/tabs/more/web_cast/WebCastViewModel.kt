/*
 * Loads up to the two latest web history entries from the database into lastVisited and publishes
 * them through liveLastVisited. The progress bar is shown in the first block given to executeAsync
 * and hidden in the last.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import android.view.View
import android.widget.ProgressBar
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync

class WebCastViewModel : BaseViewModel() {

    /**
     * Holds the latest loaded list and is copied into liveLastVisited in the final block.
     */
    var lastVisited : List<WebHistoryModel> = arrayListOf()
    var liveLastVisited : MutableLiveData<List<WebHistoryModel>> = MutableLiveData(arrayListOf())

    /**
     * The context is cast to LifecycleOwner, so a context that is not one throws
     * ClassCastException.
     */
    fun getDataLastVisited (context : Context, db: AppDatabase,  progressBar : ProgressBar) {
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            // getAllData() is used here as a row count and caps the limit at 2. With 5 rows,
            // getLastTwoData(2) is called; with 1 row, getLastTwoData(1).
            lastVisited = if (db.webHistoryDAO().getAllData() > 2) {
                db.webHistoryDAO().getLastTwoData(2)
            } else {
                db.webHistoryDAO().getLastTwoData(db.webHistoryDAO().getAllData())
            }

        }, {
            progressBar.visibility = View.GONE
            // Setting value notifies observers of the new list.
            liveLastVisited.value = lastVisited
        })
    }
}
