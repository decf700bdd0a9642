/*
 * Loads the saved web history from the database and publishes it through liveListHistory, showing
 * the given progress bar while it loads. The three blocks passed to executeAsync show the bar,
 * read the rows, then hide the bar and publish, with listHistory carrying the rows from the read
 * step to the publish step.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history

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

class WebHistoryViewModel : BaseViewModel() {

    private var listHistory: List<WebHistoryModel> = ArrayList()
    var liveListHistory = MutableLiveData<List<WebHistoryModel>>(ArrayList())

    fun getDataHistory(context: Context, db: AppDatabase, progressBar: ProgressBar) {
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            listHistory = db.webHistoryDAO().getHistoryData()
        }, {
            progressBar.visibility = View.GONE
            // Observers get the loaded rows only at this point, after the bar is hidden; before
            // the first load finishes they hold the initial empty list.
            liveListHistory.value = listHistory
        })
    }

}
