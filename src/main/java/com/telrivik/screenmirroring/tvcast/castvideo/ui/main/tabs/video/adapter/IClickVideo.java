/*
 * Callbacks for one video item: four menu actions and a tap on the row, each given that item's
 * TypeModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public interface IClickVideo {
    void onClickCastTo(TypeModel typeModel);

    void onClickPlayOnPhone(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);

    void onClickRlItem(TypeModel typeModel);
}
