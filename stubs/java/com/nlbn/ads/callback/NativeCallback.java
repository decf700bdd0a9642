// Stand-in for the ad library's NativeCallback: what a caller overrides to hear of a native ad.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }

    public void onAdClick() {
    }
}
