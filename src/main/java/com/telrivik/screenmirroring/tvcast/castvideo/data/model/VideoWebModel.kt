package com.telrivik.screenmirroring.tvcast.castvideo.data.model

/**
 * A video found on a web page: its duration or size text, its media type, its stream link, its
 * title, the page it was found on, its thumbnail and its quality label ("720p").
 */
class VideoWebModel(
    var size: String,
    var type: String,
    var link: String,
    var name: String,
    var page: String?,
    var chunked: Int?,
    var image: String?,
    var format: String = "",
    var isChunked: Boolean = false,
    var isAudio: Boolean = false,
    var isKeepSelected: Boolean = false,
    var isSelected: Boolean = false
)
