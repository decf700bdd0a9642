/*
 * Declares CastPhotoViewModel as a BaseViewModel subclass with no members of its own.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel

class CastPhotoViewModel : BaseViewModel()
