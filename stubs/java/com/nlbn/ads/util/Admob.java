// Stand-in for the ad library's Admob: no ad ever loads. Each load tells its callback on the main
// looper that it failed, and the caller goes on the way it does after a failed ad.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    private static final Admob INSTANCE = new Admob();
    private static final int NO_FILL = 3;

    public static Admob getInstance() {
        return INSTANCE;
    }

    /** The free user's mode: this app has no purchase that turns ads off. */
    public boolean isLoadFullAds() {
        return true;
    }

    /** No interstitial is ever shown, so there is nothing to open after one. */
    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    private static LoadAdError noAd() {
        return new LoadAdError(NO_FILL, "No ad: ads are not served in this build", "com.nlbn.ads");
    }

    public void loadNativeAd(Context context, String adId, NativeCallback callback) {
        post(callback::onAdFailedToLoad);
    }

    public void loadNativeAd(Context context, List<String> adIds, NativeCallback callback) {
        post(callback::onAdFailedToLoad);
    }

    public void loadNativeAdWithAutoReloadWhenClick(Context context, String adId, NativeCallback callback) {
        post(callback::onAdFailedToLoad);
    }

    /** There is never an ad to push into the view. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView nativeAdView) {
    }

    /** No banner loads: the banner's place is hidden, as the callers do when they load none. */
    public void loadBannerPlugin(Activity activity, ViewGroup banner, ViewGroup shimmer, BannerPlugin.Config config) {
        banner.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }

    // The splash callers listen for onNextAction only: they get the failure, then go on.
    public void loadInterSplash(Context context, List<String> adIds, AdCallback callback) {
        failThenGoOn(callback);
    }

    public void loadInterSplashWithNativeFullScreen(Activity activity, List<String> interIds, List<String> nativeIds, AdCallback callback) {
        failThenGoOn(callback);
    }

    public void loadInterSplashWithNativeFullScreen(Activity activity, String interId, String nativeId, AdCallback callback) {
        failThenGoOn(callback);
    }

    private void failThenGoOn(AdCallback callback) {
        post(() -> {
            callback.onAdFailedToLoad(noAd());
            callback.onNextAction();
        });
    }

    // As AdmobInterstitialLoadCallback does on a failed load, only onAdFailedToLoad is called: these
    // callers go on from it, and would act twice if onNextAction followed.
    public void loadAndShowInter(Activity activity, String adId, boolean showLoading, AdCallback callback) {
        post(() -> callback.onAdFailedToLoad(noAd()));
    }

    public void loadAndShowInterWithNativeFullScreen(Activity activity, String interId, String nativeId, boolean showLoading, AdCallback callback) {
        post(() -> callback.onAdFailedToLoad(noAd()));
    }

    /** Every splash load has already reported its failure, so nothing is left to show or resume. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delayMs) {
    }

    /** No loading dialog is ever shown. */
    public void dismissLoadingDialog() {
    }
}
