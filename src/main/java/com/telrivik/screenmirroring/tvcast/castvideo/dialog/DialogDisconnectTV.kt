/*
 * Asks the user to confirm a TV disconnect, with the given message as its text. Disconnect runs
 * onDisconnect and Cancel only dismisses the dialog.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

/**
 * message fills the title view. canCancel decides whether back or an outside tap can close the
 * dialog.
 */
class DialogDisconnectTV(var activity: Activity, var canCancel : Boolean, var message : String,private val onDisconnect: () -> Unit) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvDisconnect: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_disconnect_tv)
        setCancelable(canCancel)
        tvDisconnect = findViewById(R.id.tv_disconnect)
        tvCancel = findViewById(R.id.tv_cancel)
        tvTitle = findViewById(R.id.tv_title)

        tvTitle?.text = message

        // The dialog does not dismiss itself here; closing after disconnect is up to onDisconnect.
        tvDisconnect?.tap {
            onDisconnect.invoke()
        }

        // Closes without calling onDisconnect.
        tvCancel?.tap {
            dismiss()
        }
    }
}
