package com.telrivik.screenmirroring.tvcast.castvideo.utils

/**
 * Posted with "show" when the drawer closes; HomeScreenFragment shows its ad views again.
 */
class EventShowAds(val name: String)
