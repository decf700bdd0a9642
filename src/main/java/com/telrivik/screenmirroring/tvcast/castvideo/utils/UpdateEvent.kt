package com.telrivik.screenmirroring.tvcast.castvideo.utils

/**
 * Posted with "Ads" once the main screen may load ads; HomeScreenFragment then shows its native ad and banner.
 */
class UpdateEvent(val name: String)
