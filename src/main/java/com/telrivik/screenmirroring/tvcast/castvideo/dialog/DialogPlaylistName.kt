/*
 * Asks the user for a playlist name, then passes the trimmed text to onOk, or calls onCancel when
 * cancel is tapped. The OK label is blue while the field holds non-blank text and grey otherwise.
 * Tapping OK with blank input shows a toast instead of calling onOk.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogPlaylistName(
    var activity: Activity,
    var canCancel: Boolean,
    private val onOk: (name: String) -> Unit,
    private val onCancel: () -> Unit
) :
    Dialog(activity, R.style.BaseDialog) {
    private var edtPlaylistName: EditText? = null
    private var tvCancel: TextView? = null
    private var tvOk: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_playlist_name)
        // canCancel decides whether the back key can cancel the dialog.
        setCancelable(canCancel)

        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        edtPlaylistName = findViewById(R.id.edt_playlist_name)

        edtPlaylistName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit; whitespace-only text trims to "" and keeps the grey color.
                if (edtPlaylistName?.text.toString().trim() != "") {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_3F61FE))
                } else {
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_828282))
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        tvCancel?.tap {
            onCancel()
        }

        tvOk?.tap {
            // The check runs again at tap time because the color only signals state and blocks
            // nothing. " Road " is sent as "Road", while "   " trims to length 0 and shows the
            // toast.
            if (edtPlaylistName?.text?.trim().toString().length > 0) {
                onOk.invoke(edtPlaylistName?.text?.trim().toString())
            } else {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.This_field_must),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
