/*
 * View model for the new main screen that adds nothing to BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class MainNewScreenViewModel extends BaseViewModel {
}
