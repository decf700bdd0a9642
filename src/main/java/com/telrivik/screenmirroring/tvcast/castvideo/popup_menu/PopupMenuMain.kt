/*
 * Shows a layout as a focusable popup window and turns each direct child of the layout's root into
 * a menu item. Each item reports its own view id to the listener and then closes the popup. The
 * root of the layout must be a LinearLayout, because the setup casts it to one. Three show methods
 * place the popup: centred over the activity, dropped below an anchor and shifted right by 64% of
 * the screen width, or lined up with the anchor's right edge.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.popup_menu

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

class PopupMenuMain(
    private val context: Context,
    private val rLayoutId: Int,
    private val onClickListener: PopupMenuCustomOnClickListener
) {
    interface PopupMenuCustomOnClickListener {
        fun onClick(menuItemId: Int)
    }
    private val popupView: View
    private val popupWindow: PopupWindow

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the window's WRAP_CONTENT size is used rather than the
        // root's XML layout params.
        popupView = inflater.inflate(rLayoutId, null)
        // The last argument makes the popup focusable.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 10f
        // Smart cast: from here on popupView is a LinearLayout, and any other root type throws
        // ClassCastException at this line.
        popupView as LinearLayout
        // Only direct children get listeners, and the id reported is the child's own id, not the
        // id of a nested view that was touched.
        for(i in 0 until popupView.childCount) {
            val child = popupView.getChildAt(i)
            child.setOnClickListener {
                onClickListener.onClick(it.id)
                popupWindow.dismiss()
            }
        }
    }

    fun setAnimationStyle(animationStyle: Int) {
        popupWindow.animationStyle = animationStyle
    }

    fun show() {
        // When the context is not an Activity, the popup's own view is used as the token parent.
        val parent: View = (context as? Activity)?.window?.decorView ?: popupView
        // The offsets move the popup 100 px right and 100 px down from the centre of the screen.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 100, 100)
    }

    fun show(anchorView: View) {
        val displayWidth: Int = anchorView.context.resources.displayMetrics.widthPixels
        val displayHeight: Int = anchorView.context.resources.displayMetrics.heightPixels
        // For example, on a 1080 px wide screen the x offset is 691 px from the anchor's left
        // edge.
        popupWindow.showAsDropDown(anchorView, (displayWidth * 0.64).toInt(), 0)
    }

    fun showLeft(anchorView: View) {
        // The popup has not been laid out before its first show, so it is measured here or
        // measuredWidth would be 0.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupView.measure(unspecified, unspecified)
        // For example, with a 300 px anchor and a 200 px popup the x offset is 100, so the two
        // right edges line up.
        popupWindow.showAsDropDown(
            anchorView,
            anchorView.width - popupView.measuredWidth,
            0,
            Gravity.TOP or Gravity.LEFT
        )
    }


}
