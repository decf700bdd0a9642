/*
 * Shows a success dialog with a single OK button that calls onSuccess; whether back-press can
 * cancel it follows canCancel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogSubSuccess(
    var activity: Activity,
    var canCancel: Boolean,
    var onSuccess: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    private var btnOkay: Button? = null

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so whatever SystemUtil.setLocale
        // changes is in place before the layout is inflated.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_sub_success)
        setCancelable(canCancel)
        btnOkay = findViewById(R.id.btn_okay)
        if (btnOkay != null) {
            // The button does not dismiss the dialog; closing it is left to onSuccess.
            btnOkay!!.tap {
                onSuccess.invoke()
            }
        }
    }

}
