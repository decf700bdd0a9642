package com.telrivik.screenmirroring.tvcast.castvideo.utils

import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory

/**
 * Whether a network really reaches the internet: a TCP connection made through that network's
 * socket factory to a public DNS server must open within 1.5 s. The address is a setting (the
 * system properties internet.check.host and internet.check.port), so that runs and tests point it
 * at this machine.
 */
object DoesNetworkHaveInternet {
    @JvmField
    var host: String = System.getProperty("internet.check.host", "8.8.8.8")

    @JvmField
    var port: Int = Integer.getInteger("internet.check.port", 53)

    /**
     * Blocks, so it must be called off the main thread.
     */
    fun execute(socketFactory: SocketFactory): Boolean {
        return try {
            socketFactory.createSocket().use { it.connect(InetSocketAddress(host, port), 1500) }
            true
        } catch (e: IOException) {
            printLog("No internet connection. $e")
            false
        }
    }
}
