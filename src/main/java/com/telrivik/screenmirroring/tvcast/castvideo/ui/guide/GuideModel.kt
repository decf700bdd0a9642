/*
 * Empty view model that GuideActivity names in createViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.guide

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class GuideModel : BaseViewModel() {


}
