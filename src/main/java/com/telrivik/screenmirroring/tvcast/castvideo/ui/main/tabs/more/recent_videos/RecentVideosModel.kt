/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class RecentVideosModel : BaseViewModel()
