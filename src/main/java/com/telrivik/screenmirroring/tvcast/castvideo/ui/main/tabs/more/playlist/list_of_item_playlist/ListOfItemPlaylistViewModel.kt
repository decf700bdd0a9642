/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class ListOfItemPlaylistViewModel : BaseViewModel()
