package com.telrivik.screenmirroring.tvcast.castvideo.ui.help

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

/**
 * Holds no state of its own; everything comes from BaseViewModel.
 */
class HelpViewModel : BaseViewModel()
