/*
 * Builds an email intent that carries a device name and a help message to the address saved in
 * SharePrefUtils.email1. It opens an app chooser, and if no app can handle the intent it shows a
 * toast.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import android.content.Intent
import android.widget.Toast
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils

class WebCastSendMailAction(
    private val activity: WebCastActivity
) : (String, String) -> Unit {
    override fun invoke(device: String, help: String) {
        val  intent =  Intent (Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that send email.
        intent.setType("message/rfc822")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(SharePrefUtils.email1))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        // The body joins both arguments, so ("TV", "no sound") becomes "TV: no sound".
        intent.putExtra(Intent.EXTRA_TEXT, "$device: $help")
        // The chooser is started inside try, so a device with no matching app shows the toast
        // rather than crashing.
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.there_are_no_email), Toast.LENGTH_SHORT).show()
        }
    }
}
