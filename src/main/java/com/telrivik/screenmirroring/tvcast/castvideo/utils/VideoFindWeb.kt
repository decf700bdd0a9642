package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Inspects one resource that a web page loads, on its own thread once started. It asks the server
 * for the resource's headers (HEAD, or GET when HEAD is refused or names no type) and, when the
 * Content-Type is video, audio or an HLS playlist, reports it through onVideoFound: size is the
 * Content-Length in bytes (null when the server gives none), type the file kind the cast code
 * checks ("mp4", "mp3", "m3u8", ...), link the resource url, name the page title, chunked true for
 * an HLS playlist, website the page's host. Every callback runs on this thread.
 */
abstract class VideoFindWeb(
    context: Context,
    private val url: String,
    private val page: String?,
    private val title: String?
) : Thread() {

    abstract fun onStartInspectingURL()

    /**
     * finishedAll is true when no other inspection is still running.
     */
    abstract fun onFinishedInspectingURL(finishedAll: Boolean)

    abstract fun onVideoFound(
        size: String?, type: String?, link: String?, name: String?, page: String?,
        chunked: Boolean, website: String?, audio: Boolean
    )

    override fun run() {
        running.incrementAndGet()
        onStartInspectingURL()
        try {
            var connection = open("HEAD")
            if (connection.responseCode >= 400 || connection.contentType == null) {
                connection.disconnect()
                connection = open("GET")
            }
            val contentType = connection.contentType?.lowercase(Locale.US) ?: ""
            val size = connection.getHeaderField("Content-Length")
            connection.disconnect()
            val hls = contentType.contains("mpegurl")
            val audio = !hls && contentType.startsWith("audio/")
            if (hls || audio || contentType.startsWith("video/")) {
                val type = when {
                    hls -> "m3u8"
                    contentType.startsWith("audio/mpeg") -> "mp3"
                    else -> contentType.substringAfter('/').substringBefore(';').trim()
                }
                onVideoFound(size, type, url, title, page, hls, page?.let { Uri.parse(it).host }, audio)
            }
        } catch (e: Exception) {
            // Not an http resource, or the server can't be reached: nothing to report.
            printLog("VideoFindWeb $url: $e")
        } finally {
            onFinishedInspectingURL(running.decrementAndGet() == 0)
        }
    }

    private fun open(method: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.connect()
        return connection
    }

    private companion object {
        val running = AtomicInteger()
    }
}
