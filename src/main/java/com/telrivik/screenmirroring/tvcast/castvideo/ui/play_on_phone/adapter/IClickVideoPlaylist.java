/*
 * Callback through which the playlist adapter reports a delete tap by row position and a row tap
 * by its item.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.adapter;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public interface IClickVideoPlaylist {
    void onClickDeleteVideo(int position);
    void onItemClick(TypeModel typeModel);
}
