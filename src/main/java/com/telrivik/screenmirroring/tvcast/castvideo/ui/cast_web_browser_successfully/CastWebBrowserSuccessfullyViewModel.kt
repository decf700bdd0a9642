/*
 * An empty BaseViewModel subclass that gives this screen its own view-model type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class CastWebBrowserSuccessfullyViewModel : BaseViewModel() {
}
