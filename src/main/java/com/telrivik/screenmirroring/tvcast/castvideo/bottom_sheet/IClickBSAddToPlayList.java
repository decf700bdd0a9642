/*
 * Callbacks TV_BottomSheetAddToPlaylist calls when its create row or a folder item is tapped.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;

public interface IClickBSAddToPlayList {
    void onClickLlCreatePlaylist();
    void onClickRlItemRcvFolder(FolderPlaylistModel model);
}
