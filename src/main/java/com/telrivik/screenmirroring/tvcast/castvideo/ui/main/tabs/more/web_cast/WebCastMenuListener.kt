/*
 * Handles clicks on the web cast screen's popup menu. Each item id leads either to another screen,
 * to a bookmark saved from the current WebView page, or to a dialog stored on the activity. Ids
 * not listed here do nothing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import android.content.Intent
import android.widget.Toast
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogBlockerWebBrowserCast
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogSearchEngineBrowser
import com.telrivik.screenmirroring.tvcast.castvideo.popup_menu.PopupMenuMain
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import java.util.Calendar

class WebCastMenuListener(
    private val activity: WebCastActivity
) : PopupMenuMain.PopupMenuCustomOnClickListener {
    /**
     * Called with the id of the tapped menu item.
     */
    override fun onClick(menuItemId: Int) {
        when (menuItemId) {
            R.id.tv_history -> {
                // Opens the web history screen without extras.
                activity.showActivity(WebHistoryActivity::class.java, null)
            }
            R.id.tv_bookmarks -> {
                val intent = Intent(activity, BookmarksScreenActivity::class.java)
                // The result returns to the activity's onActivityResult with request code REQUEST_BOOKMARKS, so
                // both places must use the same value.
                activity.startActivityForResult(intent, Constants.REQUEST_BOOKMARKS)
            }
            R.id.tv_add_bookmarks -> {
                // Bookmarks the page the WebView shows now. The id is passed as 0. The title and
                // URL go through string templates, so a page with no title or URL is stored as
                // "null". The time is stored as the default text form of the current Date.
                activity.appDatabase.bookmarksDAO().insertBookmarksModel(
                    BookmarksModel(
                        0,
                        "",
                        "${activity.mDataBinding.webView.title}",
                        "${activity.mDataBinding.webView.url}",
                        Calendar.getInstance().time.toString()
                    )
                )
                // The toast is shown right after the insert call returns.
                Toast.makeText(activity, activity.getString(R.string.Bookmark_added), Toast.LENGTH_SHORT).show()
            }
            R.id.tv_blocker -> {
                // A new dialog is built on every click and replaces the one held by the activity.
                // Its OK callback reads that same field, so it dismisses whichever dialog the
                // activity currently holds.
                activity.dialogBlockerWebBrowserCast =
                    TV_DialogBlockerWebBrowserCast(activity, true, object : DialogCallback() {
                        override fun onOk() {
                            super.onOk()
                            // The isShowing check stops dismiss from being called on a dialog that
                            // is already closed.
                            if (activity.dialogBlockerWebBrowserCast.isShowing) {
                                activity.dialogBlockerWebBrowserCast.dismiss()
                            }
                        }
                    })
                activity.dialogBlockerWebBrowserCast.show()
            }

            R.id.tv_search_engine -> {
                // A new search engine dialog is built each time, given the activity's dataManager,
                // and kept on the activity.
                activity.dialogSearchEngineBrowser =
                    TV_DialogSearchEngineBrowser(activity, true, activity.dataManager)
                activity.dialogSearchEngineBrowser.show()
            }
        }
    }
}
