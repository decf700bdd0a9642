package com.telrivik.screenmirroring.tvcast.castvideo.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.connectsdk.discovery.DiscoveryManager

/**
 * Job service that App and every screen enqueue work on: each job keeps the TV discovery going by
 * starting the search, which does nothing while it already runs. DiscoveryManager.init must have
 * run first; App does it in onCreate.
 */
class DeviceConnectService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        DiscoveryManager.getInstance().start()
    }

    companion object {
        private const val JOB_ID = 1001

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, DeviceConnectService::class.java, JOB_ID, work)
        }
    }
}
