package com.telrivik.screenmirroring.tvcast.castvideo.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web cast screen's browser, made from its layout; the screen uses only WebView's own API.
 */
class AdvancedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
