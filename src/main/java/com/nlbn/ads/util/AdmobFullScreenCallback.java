/*
 * Reacts to an interstitial leaving the screen, whether the user closed it or it failed to show.
 * It tells the caller's AdCallback first, then restores the app-open manager's state so resume ads
 * can return for this activity.
 */
package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.nlbn.ads.callback.AdCallback;

class AdmobFullScreenCallback extends FullScreenContentCallback {
    private final Activity activity;
    private final AdCallback callback;

    public AdmobFullScreenCallback(Activity activity, AdCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both outcomes run the same steps: onAdClosed before onNextAction, then the app-open
        // manager is touched only if it has been initialized.
        this.callback.onAdClosed();
        this.callback.onNextAction();
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
            AppOpenManager.getInstance().setInterstitialShowing(false);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.onAdClosed();
        this.callback.onNextAction();
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
            AppOpenManager.getInstance().setInterstitialShowing(false);
        }
    }
}
