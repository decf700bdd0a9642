/*
 * Empty BaseViewModel subclass, named by the splash activity's createViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.splash;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class SplashScreenViewModel extends BaseViewModel {
}
