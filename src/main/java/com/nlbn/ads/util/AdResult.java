/*
 * Carries the outcome of an ad request as an immutable value: a failure with no ad, or a success
 * holding either an interstitial or a native ad, never both.
 */
package com.nlbn.ads.util;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdResult {

    @Nullable
    public final InterstitialAd interstitialAd;

    @Nullable
    public final NativeAd nativeAd;

    public final boolean isSuccess;

    /**
     * Private, so the three factories below are the only way to build one, and each of them sets
     * at most one ad field.
     */
    private AdResult(@Nullable InterstitialAd ad, @Nullable NativeAd nativeAd, boolean isSuccess) {
        this.interstitialAd = ad;
        this.nativeAd = nativeAd;
        this.isSuccess = isSuccess;
    }

    public static AdResult failure() {
        return new AdResult(null, null, false);
    }

    public static AdResult success(InterstitialAd ad) {
        return new AdResult(ad, null, true);
    }

    public static AdResult success(NativeAd nativeAd) {
        return new AdResult(null, nativeAd, true);
    }
}
