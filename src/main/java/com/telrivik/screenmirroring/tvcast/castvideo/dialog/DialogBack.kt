/*
 * Shows a back-confirmation dialog with a native ad above two buttons, and hands each button press
 * to the onContinue or onCancel callback passed in. The ad is filled by showAdsNativeBack, either
 * from the preloaded AdsInter.nativeAll or from a fresh load. The dialog shares the global
 * AdsInter.onAdsClick hook with other code. onCreate installs a reload lambda there and keeps it
 * in adsClickHook. Each onStart puts that lambda back, and each onStop passes it to
 * AdsInter.releaseOnAdsClick.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class DialogBack(
    var activity: Activity,
    var mContext: Context,
    private val onContinue: () -> Unit,
    private val onCancel: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {

    private lateinit var frNativeAds: FrameLayout
    private lateinit var btnContinue: AppCompatButton
    private lateinit var btnCancel: AppCompatButton
    /**
     * Set once in onCreate; onStart and onStop reuse this same instance.
     */
    private var adsClickHook: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever SystemUtil.setLocale changes
        // on the activity is in place before the layout is inflated.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_back)
        // Back presses and outside taps are ignored. The buttons do not dismiss the dialog either,
        // so closing it is left to the callbacks.
        setCancelable(false)
        frNativeAds = findViewById(R.id.fr_native_ads)
        btnContinue = findViewById(R.id.btnContinue)
        btnCancel = findViewById(R.id.btnCancel)
        showAdsNativeBack(frNativeAds)
        // Reload the native ad after the shared "all" ad was clicked
        AdsInter.onAdsClick = {
            if (it === AdsInter.on_ads_click_all) {
                // The check uses ===, so only the exact object held in AdsInter.on_ads_click_all
                // triggers a reload; an equal string from elsewhere does not.
                showAdsNativeBack(frNativeAds)
            }
        }
        adsClickHook = AdsInter.onAdsClick

        btnContinue.setOnClickListener {
            onContinue.invoke()
        }

        btnCancel.setOnClickListener {
            onCancel.invoke()
        }
    }

    /**
     * Dialog runs onCreate before the first onStart, so adsClickHook is already set here.
     */
    override fun onStart() {
        super.onStart()
        // Restore the reload hook when the dialog is shown again after a dismiss
        AdsInter.onAdsClick = adsClickHook
    }

    override fun onStop() {
        super.onStop()
        AdsInter.releaseOnAdsClick(adsClickHook)
    }

    private fun showAdsNativeBack(frNativeAds: FrameLayout) {
        Log.d("ntt", "showAdsNativeBack: ")
        // An ad is shown only when the native-back flag is on and ConsentHelper allows ad
        // requests; otherwise the container is hidden.
        if (AdsInter.isLoadNativeBack && ConsentHelper.getInstance(mContext).canRequestAds()) {
            val nativeAll = AdsInter.nativeAll
            if (nativeAll != null) {
                // isLoadFullAds picks layout_native_new_3, and otherwise layout_native_new is
                // used. Both layouts are cast to NativeAdView.
                val adView: NativeAdView = if (Admob.getInstance().isLoadFullAds)
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_native_new_3, null) as NativeAdView
                else LayoutInflater.from(mContext).inflate(
                    R.layout.layout_native_new,
                    null
                ) as NativeAdView
                // Clearing first keeps exactly one ad view when this runs again after an ad click.
                frNativeAds.removeAllViews()
                frNativeAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAll, adView)
            } else {
                // Without a preloaded ad, a new one is requested with the unit id from
                // R.string.native_all.
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    mContext,
                    mContext.getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView: NativeAdView = if (Admob.getInstance().isLoadFullAds)
                                LayoutInflater.from(mContext)
                                    .inflate(R.layout.layout_native_new_3, null) as NativeAdView
                            else LayoutInflater.from(mContext).inflate(
                                R.layout.layout_native_new,
                                null
                            ) as NativeAdView
                            frNativeAds.removeAllViews()
                            frNativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        // On failure the container is emptied but stays visible, unlike the
                        // consent/flag branch below.
                        override fun onAdFailedToLoad() {
                            frNativeAds.removeAllViews()
                        }
                    }
                )
            }
        } else {
            frNativeAds.removeAllViews()
            frNativeAds.visibility = View.GONE
        }
    }
}
