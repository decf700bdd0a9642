/*
 * Listener contract reporting whether TV playback started or failed.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.callback

interface IPlayingTV {
    fun onPlaying()
    fun onError()
}
