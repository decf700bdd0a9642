/*
 * One brand tile with an id, a logo drawable resource and a selection flag.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band

data class Brand(var id: Int, var imgBrand: Int, var isSelected: Boolean = false)
