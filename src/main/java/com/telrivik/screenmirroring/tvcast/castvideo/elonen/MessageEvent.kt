package com.telrivik.screenmirroring.tvcast.castvideo.elonen

/**
 * An EventBus message; TVConnectController posts "disconnect" when it drops the TV.
 */
class MessageEvent(val message: String)
