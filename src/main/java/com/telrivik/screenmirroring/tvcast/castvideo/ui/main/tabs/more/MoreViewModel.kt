/*
 * Adds nothing to BaseViewModel; it serves as the More tab's view model type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class MoreViewModel : BaseViewModel(){
}
