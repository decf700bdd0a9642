/*
 * Declares an empty BaseViewModel subclass that adds no state or behavior.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class ConnectToTVModel : BaseViewModel() {

}
