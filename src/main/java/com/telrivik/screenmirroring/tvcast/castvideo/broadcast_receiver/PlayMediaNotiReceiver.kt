/*
 * Forwards a notification action to ForegroundService by copying the broadcast's int extra into
 * the intent that starts the service.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService

class PlayMediaNotiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra gives 0, and a null intent gives a null action.
        val action = intent?.getIntExtra("play_media_receiver", 0)

        val startService = Intent(context, ForegroundService::class.java)
        startService.putExtra("action_service", action)
        // Nothing starts when context is null.
        context?.startService(startService)
    }
}
