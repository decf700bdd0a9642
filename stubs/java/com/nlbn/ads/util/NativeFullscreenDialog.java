// Stand-in for the ad library's NativeFullscreenDialog: a plain dialog that runs onClosed when it closes.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.nativead.NativeAd;

class NativeFullscreenDialog extends Dialog {
    NativeFullscreenDialog(Activity activity, NativeAd nativeAd, Runnable onClosed) {
        super(activity);
        setOnDismissListener(dialog -> onClosed.run());
    }
}
