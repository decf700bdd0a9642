/*
 * Filters the streams of a finished YouTube extraction and adds a VideoWebModel for each stream
 * that passes, using the video's metadata for the length, title and image. The found-videos bar is
 * refreshed after the loop. When the stream array is null, the method returns before the loop and
 * the bar is not refreshed. The progress and cancel overrides only call the superclass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import android.util.SparseArray
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog

class YouTubeExtractionListener(private val activity: WebCastActivity) : YouTubeExtractor(activity) {

    override fun onExtractionComplete(
            sparseArray: SparseArray<YtFile>?,
            videoMeta: VideoMeta?
    ) {
        // Returns early, so a null result adds nothing and never calls updateFoundVideosBar.
        if (sparseArray == null) {
            return
        }

        var j = 0
        // A SparseArray is read by index, and keyAt(j) gives the itag key stored at that index.
        while (j < sparseArray.size()) {
            val ytFile: YtFile = sparseArray[sparseArray.keyAt(j)]
            val itag = ytFile.format
            // Keep only mp4/m3u streams of a known height that carry audio
            if ((itag.ext == "mp4"
                            || itag.ext == "m3u"
                            || itag.ext == "m3u8")
                    && (itag.height == 144
                            || itag.height == 360
                            || itag.height == 240
                            || itag.height == 720
                            || itag.height == 1080
                            || itag.height == 480)
                    && itag.audioBitrate != -1
            ) {
                val url = ytFile.url
                // Logs every accepted stream URL.
                printLog("$url")
                // The type is always "mp4", even for m3u and m3u8 streams. The quality label comes
                // from the height, so 720 gives "720p". If videoMeta is null, the length and title
                // become "null" and the image is null.
                activity.listVideoWebModel.add(
                    VideoWebModel(
                        "${videoMeta?.videoLength}",
                        "mp4",
                        url,
                        "${videoMeta?.title}",
                        null,
                        null,
                        videoMeta?.hqImageUrl,
                        "${itag.height}p",
                        false,
                        false,
                        isKeepSelected = false,
                        isSelected = false
                    )
                )
            }
            j++
        }
        activity.updateFoundVideosBar()
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onProgressUpdate(vararg values: Void?) {
        super.onProgressUpdate(*values)
    }

    override fun onCancelled() {
        super.onCancelled()
    }

    override fun onCancelled(result: SparseArray<YtFile>?) {
        super.onCancelled(result)
    }
}
