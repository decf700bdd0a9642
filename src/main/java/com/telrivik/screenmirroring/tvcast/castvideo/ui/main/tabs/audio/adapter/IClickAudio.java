/*
 * Callbacks through which TV_AudioAdapter hands the tapped TypeModel to its host for casting,
 * adding to a playlist, opening or deleting.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public interface IClickAudio {
    void onClickCastTo(TypeModel typeModel);

    void onClickAddToPlaylist(TypeModel typeModel);

    void onClickRlItem(TypeModel typeModel);

    void onClickDelete(TypeModel typeModel);

}
