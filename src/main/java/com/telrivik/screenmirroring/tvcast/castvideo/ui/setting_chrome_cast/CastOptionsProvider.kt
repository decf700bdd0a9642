/*
 * Supplies the Cast framework's CastOptions. The receiver app id comes from a string resource.
 * Launch options carry credentials data and turn Android receiver compatibility off. The media
 * notification and the expanded controller both open ExpandedControlsActivity.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.setting_chrome_cast

import android.content.Context
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.google.android.gms.cast.CredentialsData
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

/**
 * App setting for google cast
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Tapping the media notification opens ExpandedControlsActivity, the same screen
        // registered as the expanded controller just below.
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val credentialsData = CredentialsData.Builder()
            .setCredentials("{\"userId\": \"abc\"}")
            .build()

        // The credentials data built above is sent with launch requests, and Android receiver
        // compatibility is switched off.
        val launchOptions = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(false)
            .setCredentialsData(credentialsData)
            .build()


        return CastOptions.Builder()
            .setLaunchOptions(launchOptions)
            .setCastMediaOptions(mediaOptions)
            .setReceiverApplicationId(context.getString(R.string.app_id_google_cast))
            .build()
    }

    /**
     * Returning null adds no session providers beyond the Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
