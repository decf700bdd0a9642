/*
 * Keeps a dialog's navigator only through a weak reference, so the view model does not keep the
 * navigator alive by itself.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public abstract class BaseDialogViewModel<N extends BaseDialogNavigator> extends ViewModel {
    private WeakReference<N> navigator = null;


    public N navigator() {
        // setNavigator must be called first, since the field starts null; afterwards this returns
        // null once the navigator has been collected.
        return navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<N>(navigator);
    }


}
