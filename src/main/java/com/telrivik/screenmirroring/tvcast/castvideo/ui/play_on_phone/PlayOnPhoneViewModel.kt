/*
 * Empty view model whose behavior all comes from BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class PlayOnPhoneViewModel : BaseViewModel() {}
