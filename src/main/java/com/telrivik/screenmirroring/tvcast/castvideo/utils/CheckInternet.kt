package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.content.Context

/**
 * Whether a Wi-Fi or mobile network is connected, by the same test as Constants.
 */
class CheckInternet(private val context: Context) {
    fun haveNetworkConnection(): Boolean = Constants.haveNetworkConnection(context)
}
