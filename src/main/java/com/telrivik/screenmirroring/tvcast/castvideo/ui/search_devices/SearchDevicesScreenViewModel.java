/*
 * ViewModel for the search-devices screen; its body adds nothing to BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class SearchDevicesScreenViewModel extends BaseViewModel {
}
