/*
 * If the feedback dialog is open, closes it and shows dialogTelriVik in its place; otherwise does
 * nothing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

class WebCastShowCastDialogAction(
    private val activity: WebCastActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.dialogFeedback.isShowing) {
            activity.dialogFeedback.dismiss()
            activity.dialogTelriVik.show()
        }
    }
}
