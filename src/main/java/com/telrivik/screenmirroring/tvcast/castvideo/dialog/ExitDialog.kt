/*
 * Shows a full-screen exit confirmation with yes and no buttons and an optional native ad below
 * them. The caller must pass an OnPress through init before either button is tapped, because both
 * listeners dereference it with !!. onCreate inflates the view binding and hands it to
 * registerEvent, which wires the buttons and decides whether to load an ad into the frNativeAds
 * container.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitBinding
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class ExitDialog(
    context: Context,
) : Dialog(context) {
    /**
     * Set only through init; null until then.
     */
    private var onPress: OnPress?=null
    /**
     * Runs each time the dialog is shown, after onCreate on the first show, so the full-screen
     * size, transparent background and setCancelable(false) set here are applied last.
     */
    override fun onStart() {
        val windowAttributes = window!!.attributes
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reassigning the attributes is what applies the width and height changed above to the
        // window.
        window!!.attributes = windowAttributes
        setCancelable(false)
        super.onStart()
    }

    @SuppressLint("CheckResult", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogExitBinding = DialogExitBinding.inflate(
            layoutInflater
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        registerEvent(binding)
    }

    @SuppressLint("CheckResult")
    private fun registerEvent(binding: DialogExitBinding) {
        binding.btnYes.setOnClickListener { onPress!!.yes() }
        binding.btnNo.setOnClickListener { onPress!!.no() }

        // An ad is requested only when all three checks pass: full ads enabled, consent allowing
        // ad requests, and the exit-native flag set. Any failed check clears and hides the
        // container so no empty space is left.
        if (Admob.getInstance().isLoadFullAds) {
            if (ConsentHelper.getInstance(context).canRequestAds()) {
                   if (AdsInter.is_load_native_exit) {
                    Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                        context,
                        context.getString(R.string.native_exit),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                val view: NativeAdView
                                // A fresh ad view is inflated for each loaded ad and replaces
                                // whatever the container held, so a reload does not stack views.
                                view = LayoutInflater.from(context).inflate(R.layout.layout_native_new_2, null) as NativeAdView
                                binding.frNativeAds.removeAllViews()
                                binding.frNativeAds.addView(view)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, view)
                            }

                            // On failure the container is emptied but stays visible, unlike the
                            // branches that skip loading.
                            override fun onAdFailedToLoad() {
                                binding.frNativeAds.removeAllViews()
                            }
                        }
                    )
                } else {
                    binding.frNativeAds.removeAllViews()
                    binding.frNativeAds.visibility = View.GONE
                    }

            } else {
                binding.frNativeAds.removeAllViews()
                binding.frNativeAds.visibility = View.GONE
            }

        } else {
            binding.frNativeAds.removeAllViews()
            binding.frNativeAds.visibility = View.GONE
        }
    }

    fun init(onPress: OnPress?) {
        this.onPress = onPress
    }

    interface OnPress {
        fun yes()
        fun no()
    }
}
