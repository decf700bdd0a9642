/*
 * Listener contract for a TV connection: connected, disconnected or failed.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.callback

interface IConnectTV {
    fun onConnect()

    fun onDisconnect()

    fun onFail()
}
