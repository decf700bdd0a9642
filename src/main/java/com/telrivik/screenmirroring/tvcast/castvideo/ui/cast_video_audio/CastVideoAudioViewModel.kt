/*
 * Formats a millisecond duration as zero-padded minutes and seconds for display.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

import java.util.concurrent.TimeUnit

class CastVideoAudioViewModel : BaseViewModel() {
    /**
     * Seconds are what is left after whole minutes: 125000 ms gives "02:05". Minutes are not
     * capped at 59, so 3600000 ms gives "60:00".
     */
    fun convertFormat(duration: Int): String {
        return java.lang.String.format("%02d:%02d",
            (TimeUnit.MILLISECONDS.toMinutes(duration.toLong())),
            (TimeUnit.MILLISECONDS.toSeconds(duration.toLong())
                    - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
            ))
        )
    }
}
