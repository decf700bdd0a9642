package com.telrivik.screenmirroring.tvcast.castvideo.utils

/**
 * Posted with "hide" when the drawer opens; HomeScreenFragment hides its ad views.
 */
class EventHideAds(val name: String)
