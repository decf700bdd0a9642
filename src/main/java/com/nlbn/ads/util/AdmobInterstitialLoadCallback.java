/*
 * Receives the result of an interstitial load started by an AdmobInterstitialLoader, and reads
 * that loader's callback, activity, dialog and owner context through the outer reference. On
 * success it wires revenue logging and a content callback, then shows the ad at once. On failure
 * it dismisses the loader's dialog and reports the error.
 */
package com.nlbn.ads.util;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nlbn.ads.callback.AdCallback;

class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdmobInterstitialLoader outer;

    public AdmobInterstitialLoadCallback(AdmobInterstitialLoader outer) {
        this.outer = outer;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        super.onAdLoaded(ad);

        AdCallback callback = outer.callback;

        // Each paid event is logged to Firebase as an interstitial impression, and its micro-unit
        // value is forwarded to the caller's onEarnRevenue.
        ad.setOnPaidEventListener(adValue -> {
            Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
            FirebaseUtil.logPaidAdImpression(outer.owner.context, adValue, ad.getAdUnitId(), AdType.INTERSTITIAL);
            callback.onEarnRevenue(adValue.getValueMicros());
        });
        ad.setFullScreenContentCallback(new AdmobInterstitialContentCallback(this));
        ad.setImmersiveMode(true);
        // The listeners are set before show so they are in place when the ad appears; the manager
        // is then marked as showing an interstitial.
        ad.show(outer.activity);
        if(AppOpenManager.getInstance().isInitialized()) {
            AppOpenManagerImpl.getInstance().setInterstitialShowing(true);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        outer.dialog.dismiss();
        outer.callback.onAdFailedToLoad(loadAdError);
        if (AppOpenManager.getInstance().isInitialized()) {
            // Only resume handling is re-enabled here, because the interstitial-showing flag is
            // not set on this path.
            AppOpenManager.getInstance().enableAppResumeWithActivity(outer.activity.getClass());
        }
    }
}
