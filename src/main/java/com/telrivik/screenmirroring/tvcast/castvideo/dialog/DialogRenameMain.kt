/*
 * Shows a rename dialog with mesTitle as its heading and a text field prefilled with mesContent.
 * OK trims the input, rejects blank text with a toast and otherwise hands the trimmed name to
 * onOk, while cancel calls onCancel. Neither button closes the dialog itself, so the callbacks
 * decide when to dismiss it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogRenameMain(
    var activity: Activity,
    var canCancel: Boolean,
    var mesTitle: String,
    var mesContent: String,
    private val onOk: (String) -> Unit,
    private val onCancel: () -> Unit,
) : Dialog(activity, R.style.BaseDialog) {
    private var tvOk:TextView?=null
    private var tvCancel:TextView?=null
    private var edtName:EditText?=null
    private var  tvTitle: TextView?=null
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rename_main)
        setCancelable(canCancel)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        edtName = findViewById(R.id.edt_name)
        tvTitle = findViewById(R.id.tv_title)
        // Views are nullable and looked up by id, so each is used through a null check or a safe
        // call.
        if (tvTitle != null) {
            tvTitle!!.text = mesTitle
        }
        edtName?.hint = activity.getString(R.string.enter_a_playlist_name)
        edtName?.setText(mesContent)
        tvCancel?.tap {
            onCancel.invoke()
        }
        tvOk?.tap {
            // Whitespace-only input counts as empty: "   " trims to "" and shows the toast, while
            // "  Rock " passes "Rock" to onOk.
            if (edtName?.text.toString().trim() == "") {
                Toast.makeText(
                    activity, activity.getString(R.string.this_field_is_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                onOk.invoke(edtName?.text.toString().trim())
            }
        }
    }
}
