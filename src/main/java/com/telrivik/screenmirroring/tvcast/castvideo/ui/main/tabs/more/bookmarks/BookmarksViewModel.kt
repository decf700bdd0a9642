/*
 * Loads saved bookmarks from AppDatabase and publishes them as LiveData. getDataBookmarks shows
 * the progress bar, runs the bookmarksDAO query in the background step, then hides the bar and
 * posts the result to liveListBookmarks in the finish step.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync

class BookmarksViewModel : BaseViewModel() {
    /**
     * Carries the query result from the background step to the finish step.
     */
    private var listBookmarks: List<BookmarksModel> = arrayListOf()
    /**
     * Starts as an empty list, so observers see no bookmarks until the first load finishes.
     */
    var liveListBookmarks: MutableLiveData<List<BookmarksModel>> = MutableLiveData(arrayListOf())

    /**
     * The context must also be a LifecycleOwner, or the cast throws ClassCastException before the
     * progress bar changes.
     */
    fun getDataBookmarks(context: Context, progressBar: ProgressBar, db: AppDatabase) {
        (context as LifecycleOwner).lifecycleScope.executeAsync(before = {
            progressBar.visibility = View.VISIBLE
        }, doBackground = {
            //  query data DB in Thread
            listBookmarks = db.bookmarksDAO().getBookmarksData()
        }, onFinish = {
            //  Finish load asy => hide Progressbar, load data fragment
            progressBar.visibility = View.GONE
            liveListBookmarks.value = listBookmarks
        })
    }
}
