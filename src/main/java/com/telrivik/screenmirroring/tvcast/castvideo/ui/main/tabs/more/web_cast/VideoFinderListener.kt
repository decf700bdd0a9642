/*
 * Turns each video that the VideoFindWeb inspector reports on a web page into a VideoWebModel,
 * adds it to the activity's found-video list and refreshes the found-videos bar. When inspection
 * finishes, it sets the process-wide HTTPS socket factory back to the one the activity holds.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.VideoFindWeb
import javax.net.ssl.HttpsURLConnection

class VideoFinderListener(
        private val activity: WebCastActivity,
        pageUrl: String,
        url: String,
        pageTitle: String
) : VideoFindWeb(activity, url, pageUrl, pageTitle) {
    override fun onStartInspectingURL() {
    }

    /**
     * Called whether or not every URL was inspected; the flag is ignored.
     */
    override fun onFinishedInspectingURL(finishedAll: Boolean) {
        // Every HttpsURLConnection opened after this call uses the activity's stored factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(activity.defaultSSLSF)
    }

    /**
     * Each nullable argument goes through a string template, so a null becomes the text "null".
     * The link fills both the URL slot and the image slot, the quality is always "360p", and page,
     * chunked, website and audio are not used.
     */
    override fun onVideoFound(size: String?, type: String?, link: String?, name: String?, page: String?, chunked: Boolean, website: String?, audio: Boolean) {
        activity.listVideoWebModel.add(
                VideoWebModel(
                        "$size",
                        "$type",
                        "$link",
                        "$name",
                        null,
                        null,
                        "$link",
                        "360p",
                        false,
                        false,
                        isKeepSelected = false,
                        isSelected = false
                )
        )
        activity.updateFoundVideosBar()
    }
}
