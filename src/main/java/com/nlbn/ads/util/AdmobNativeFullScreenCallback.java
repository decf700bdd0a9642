/*
 * Handles an interstitial leaving the screen when a native ad may follow it. If a native ad is
 * present, dismissal opens a NativeFullscreenDialog and defers the bookkeeping until that dialog's
 * close action runs. Otherwise, and whenever showing fails, the caller is told right away. The
 * bookkeeping clears the app-open manager's interstitial flag and re-enables resume for the
 * activity.
 */
package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.nlbn.ads.callback.AdCallback;

import java.util.Calendar;

class AdmobNativeFullScreenCallback extends FullScreenContentCallback {
    private final Activity activity;
    private final NativeAd nativeAd;

    private final AdCallback callback;
    private final AdmobImpl impl;

    public AdmobNativeFullScreenCallback(Activity activity, NativeAd nativeAd, AdCallback callback, AdmobImpl impl) {
        this.impl = impl;
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A null native ad falls back to the plain path in the else branch.
        if (nativeAd != null) {
            new NativeFullscreenDialog(activity, nativeAd, () -> {
                // Only this dialog path records the show time on the shared AdmobImpl, and it is
                // taken when the native dialog closes rather than when the interstitial closed.
                impl.lastInterstitialShowTime = Calendar.getInstance().getTimeInMillis();
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().setInterstitialShowing(false);
                    AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
                }
                // Here the caller hears onAdClosed and onNextAction after the manager is updated,
                // the reverse of the else branch's order.
                callback.onAdClosed();
                callback.onNextAction();
            }).show();
        } else {
            this.callback.onAdClosed();
            this.callback.onNextAction();
            if (AppOpenManager.getInstance().isInitialized()) {
                AppOpenManager.getInstance().setInterstitialShowing(false);
                AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show skips both the native dialog and the show-time update.
        this.callback.onAdClosed();
        this.callback.onNextAction();
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().setInterstitialShowing(false);
            AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
        }
    }
}
