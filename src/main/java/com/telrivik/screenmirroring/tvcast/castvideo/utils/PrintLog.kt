package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.util.Log

/**
 * Writes a debug line under the tag "TAG", the one BaseActivity logs its screens under.
 */
fun printLog(msg: String) {
    Log.d("TAG", msg)
}
