/*
 * Receives the result of a Vimeo extraction and adds one VideoWebModel for each quality in the
 * activity's qualityList that the video offers. Each model pairs the stream URL with the first
 * thumbnail found in thumbList order. The found-videos bar is refreshed after every success, even
 * when nothing was added. A failure adds nothing and leaves the bar untouched.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel
import vimeoextractor.OnVimeoExtractionListener
import vimeoextractor.VimeoVideo

class VimeoExtractionListener(private val activity : WebCastActivity) : OnVimeoExtractionListener {
    override fun onSuccess(video: VimeoVideo?) {
        // Models are added in qualityList order. For example, with qualityList [a, b] where only b
        // is in streams, exactly one model is added, for b.
        for (i in 0 until activity.qualityList.size) {
            if (video != null) {
                if (video.streams != null) {
                    if (video.streams.containsKey(activity.qualityList[i])) {
                        var indexS = 0
                        // This scans thumbList in order for the first key present in video.thumbs.
                        // If none match, this quality is skipped even though the stream exists.
                        while (indexS < activity.thumbList.size) {
                            if (video.thumbs.containsKey(activity.thumbList[indexS])) {
                                activity.listVideoWebModel.add(
                                    VideoWebModel(
                                        "${video.duration}",
                                        "mp4",
                                        "${video.streams[activity.qualityList[i]]}",
                                        video.title.toString(),
                                        null,
                                        null,
                                        video.thumbs[activity.thumbList[indexS]],
                                        activity.qualityList[i],
                                        false,
                                        false,
                                        isKeepSelected = false,
                                        isSelected = false
                                    )
                                )
                                // Stops after the first matching thumbnail so each quality yields
                                // at most one model.
                                break
                            }
                            indexS++
                        }
                    }
                }
            }
        }
        activity.updateFoundVideosBar()
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
