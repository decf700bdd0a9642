/*
 * Empty view model backing the second offer layout.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class SubVerTwoScreenViewModel extends BaseViewModel {
}
