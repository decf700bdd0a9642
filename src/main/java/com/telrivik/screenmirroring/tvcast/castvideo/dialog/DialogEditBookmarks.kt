/*
 * Edits a bookmark's name and URL in a dialog, prefilled from the constructor values. OK passes
 * both trimmed fields to onOk only when neither is blank after trimming. Cancel calls onCancel,
 * and the dialog closes neither itself.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogEditBookmarks(
    var activity: Activity,
    var canCancel : Boolean,
    var name : String,
    var link : String,
    private val onOk: (name : String, link : String) -> Unit,
    private val onCancel: () -> Unit) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvOk: TextView? = null
    private var tvCancel: TextView? = null
    private var edtName: EditText? = null
    private var edtUrl: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_edit_bookmarks)
        setCancelable(canCancel)

        tvOk = findViewById(R.id.tv_ok)
        tvCancel = findViewById(R.id.tv_cancel)
        edtName = findViewById(R.id.edt_name)
        edtUrl = findViewById(R.id.edt_url)
        // Prefills the fields, so an unchanged OK returns the original name and link, trimmed.
        edtName?.setText(name)
        edtUrl?.setText(link)

        tvOk?.tap {
            // Whitespace-only input such as "   " trims to "" and is rejected with a toast.
            if (edtName?.text?.trim().toString() != "" && edtUrl?.text?.trim().toString() != ""  ) {
                // Trimmed values are passed on, e.g. " My site " becomes "My site".
                onOk.invoke(edtName?.text?.trim().toString(), edtUrl?.text?.trim().toString())
            } else {
                Toast.makeText(activity, "This field is invalid", Toast.LENGTH_SHORT).show()
            }
        }

        // Only the callback runs; dismissing is left to onCancel.
        tvCancel?.tap {
            onCancel.invoke()
        }


    }
}
