/*
 * Shows a confirmation dialog for removing an item: the heading is a localized remove label
 * followed by the given title, with only the title styled, plus delete and cancel buttons.
 * onCreate builds the views and the styled heading, then wires delete to the caller's
 * onClickDelete and cancel to dismiss. Whether back-press can close it comes from canCancel, read
 * once when onCreate runs.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Window
import android.widget.TextView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class DialogRemoveMain(
    val activity: Activity,
    private val title: String,
    var canCancel: Boolean,
    var onClickDelete: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * Assigned in onCreate; reading these before the dialog is created throws, because they are
     * lateinit.
     */
    private lateinit var btnDelete: TextView
    private lateinit var btnCancel: TextView
    private lateinit var tvTitle: TextView
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_remove_main)
        setCancelable(canCancel)
        btnDelete = findViewById(R.id.tv_remove)
        btnCancel = findViewById(R.id.tv_cancel)
        tvTitle = findViewById(R.id.tv_title_remove)

        val str = context.getString(R.string.remove) + " " + title
        val spannable = SpannableString(str)
        // The title is appended after the label and one space. With a 6-character label, a title
        // "a.mp4" spans 7 to 12. An empty title gives a zero-length range at the end.
        val start: Int = str.lastIndexOf(
            title
        )
        val end: Int = (start + title.length)
        // All three spans share one range, so only the title is black, bold and 1.2 times the base
        // size; the inclusive flags make text inserted at either edge take the same styling.
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.2f),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        tvTitle.text = spannable

        // Delete only calls the callback; the dialog stays open unless onClickDelete dismisses it.
        btnDelete.tap {
            onClickDelete.invoke()
        }

        btnCancel.tap {
            dismiss()
        }
    }
}
