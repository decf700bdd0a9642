/*
 * Playlist ViewModel that adds no state or behaviour beyond BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class PlaylistViewModel : BaseViewModel()
