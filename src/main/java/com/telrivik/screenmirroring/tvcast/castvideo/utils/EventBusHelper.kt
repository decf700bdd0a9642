/*
 * Routes registration and sticky posting through the single default EventBus that the whole
 * process shares.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils

import org.greenrobot.eventbus.EventBus

/**
 * The app's events go through the default EventBus.
 */
object EventBusHelper {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * A sticky event stays cached by its type, so a subscriber that registers later still receives
     * the latest one.
     */
    fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }
}
