/*
 * Shows a loading dialog that cannot be cancelled and whose only content is a native ad container.
 * onCreate binds the container and fills it once. While the dialog is started, a handler stored in
 * AdsInter.onAdsClick refills the container when it is given AdsInter.on_ads_click_all, and onStop
 * swaps that handler for an empty one. Each fill reuses the shared AdsInter.nativeAll, or loads a
 * new ad when that is null.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.isGone

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class DialogLoading(
    var activity: Activity,
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * Assigned in onCreate and later read by the click handler set in onStart; this works because
     * a dialog is created before it is started.
     */
    private lateinit var frNativeAds: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it has already run by the time the layout is inflated.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)

        frNativeAds = findViewById(R.id.fr_native_ads)

        showAdsNativeLoading(frNativeAds)
    }

    override fun onStart() {
        super.onStart()
        // The check uses identity (===), so the refresh runs only for that exact object.
        AdsInter.onAdsClick = {
            if (it === AdsInter.on_ads_click_all) {
                showAdsNativeLoading(frNativeAds)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drop the handler so it no longer holds this dialog once it is hidden.
        AdsInter.onAdsClick = {}
    }

    private fun showAdsNativeLoading(frNativeAds: FrameLayout) {
        // If native loading is switched off, or consent does not allow ad requests, the container
        // is emptied and hidden so no blank space remains.
        if (!AdsInter.isLoadNativeLoading || !ConsentHelper.getInstance(context).canRequestAds()) {
            frNativeAds.removeAllViews()
            frNativeAds.isGone = true
            return
        }

        if (AdsInter.nativeAll == null) {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    context,
                    context.getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // isLoadFullAds chooses between the two layouts. Either root is cast
                            // to NativeAdView below, so both layouts need that type as their root
                            // view.
                            val inflate: View = if (Admob.getInstance().isLoadFullAds()) {
                                LayoutInflater.from(context)
                                    .inflate(R.layout.layout_native_new_3, null)
                            } else {
                                LayoutInflater.from(context)
                                    .inflate(R.layout.layout_native_new, null)
                            }

                            val adView = inflate as NativeAdView
                            // Old views are removed first so a refill replaces the ad instead of
                            // stacking a second one.
                            frNativeAds.removeAllViews()
                            frNativeAds.addView(inflate)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            // Empties the container but leaves it visible, unlike the guard at the
                            // top of this method.
                            frNativeAds.removeAllViews()
                        }
                    }
                )
            }else {
            val inflate1: View = if (Admob.getInstance().isLoadFullAds()) {
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_native_new_3, null)
            } else {
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_native_new, null)
            }

            // Same steps as in the load callback, but the ad pushed here is the shared
            // AdsInter.nativeAll instead of a newly loaded one.
            val adView1 = inflate1 as NativeAdView
            frNativeAds.removeAllViews()
            frNativeAds.addView(inflate1)
            Admob.getInstance().pushAdsToViewCustom(AdsInter.nativeAll, adView1)
        }
    }

}
