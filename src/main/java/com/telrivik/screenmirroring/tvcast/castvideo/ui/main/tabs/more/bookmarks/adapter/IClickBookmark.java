/*
 * Callbacks from a bookmark row to its host: opening the bookmark, and the edit and delete popup
 * actions.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.adapter;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;

public interface IClickBookmark {

    void onItemClick(BookmarksModel model);
    void onClickMenuEdit(BookmarksModel model);
    void onClickMenuDelete(BookmarksModel model);

}
