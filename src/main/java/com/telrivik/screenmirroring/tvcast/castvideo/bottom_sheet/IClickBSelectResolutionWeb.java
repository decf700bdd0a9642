/*
 * Callback TV_BottomSheetSelectResolutionWeb calls with the VideoWebModel the user taps.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel;

public interface IClickBSelectResolutionWeb {
    void onItemClick(VideoWebModel videoWebModel);
}
