package com.telrivik.screenmirroring.tvcast.castvideo.ui.main

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

/**
 * Holds no state; MainScreenFragment and the uninstall screens name it as their view model class.
 */
class MainViewModel : BaseViewModel()
