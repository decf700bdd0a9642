/*
 * Empty view model whose behavior all comes from BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.settings

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {}
