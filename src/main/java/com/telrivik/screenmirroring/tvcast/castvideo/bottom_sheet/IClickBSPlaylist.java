/*
 * Callbacks TV_BottomSheetPlaylist calls with a picked item's position and model, and with a play
 * mode.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public interface IClickBSPlaylist {
    void onItemClick(int pos,TypeModel model);
    void onItemClickMode(int checkClick);
}
