package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

object DateUtils {

    /**
     * The playing time stored in the media at path (a file path or a content uri), as "mm:ss", or
     * "h:mm:ss" from one hour on. A file that can't be read, or that has no duration, gives
     * "00:00", which callers treat as not playable.
     */
    fun getDurationBase(context: Context, path: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.parse(path))
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val seconds = millis / 1000
            if (seconds >= 3600) {
                String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            } else {
                String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
        } catch (e: Exception) {
            "00:00"
        } finally {
            retriever.release()
        }
    }

    /**
     * A size in bytes as megabytes with two decimals, for example 1572864 gives "1.50 MB".
     */
    fun convertByteToMB(bytes: Long): String {
        return String.format("%.2f MB", bytes / (1024.0 * 1024.0))
    }
}
