/*
 * View model for the offer screen; it adds nothing beyond BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel;

public class SubPremiumScreenViewModel extends BaseViewModel {



}
