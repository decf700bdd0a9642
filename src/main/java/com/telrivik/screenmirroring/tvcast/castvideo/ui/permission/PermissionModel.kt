/*
 * Empty view model type that PermissionActivity hands to its base class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.permission

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class PermissionModel : BaseViewModel() {

}
