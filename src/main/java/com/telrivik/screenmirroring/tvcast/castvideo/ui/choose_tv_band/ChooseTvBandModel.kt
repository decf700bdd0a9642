package com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

/**
 * Declares no state; ChooseTvBandActivity names it as its view model class.
 */
class ChooseTvBandModel: BaseViewModel(){


}
