/*
 * Debounces clicks so that a subclass's onTap runs only when more than 300 ms have passed since
 * the previous click.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.listener

import android.os.SystemClock
import android.view.View

abstract class TapListener : View.OnClickListener {
    private var lastClickMillis: Long = 0
    private var now: Long = 0

    override fun onClick(v: View?) {
        now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis > DEBOUNCE) {
            onTap(v)
        }
        // This is updated even for dropped clicks, so steady rapid tapping keeps extending the
        // block.
        lastClickMillis = now
    }

    abstract fun onTap(v: View?)

    companion object {
        private const val DEBOUNCE: Long = 300L
    }
}
