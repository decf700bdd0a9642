/*
 * An empty view model that TutorialScreenActivity returns from createViewModel for BaseActivity.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class TutorialScreenViewModel extends BaseViewModel {

    public TutorialScreenViewModel() {
    }
}
