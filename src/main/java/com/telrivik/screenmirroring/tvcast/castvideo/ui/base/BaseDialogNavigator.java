/*
 * Empty marker type bounding the navigator a BaseDialogViewModel can hold.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

public interface BaseDialogNavigator {
}
