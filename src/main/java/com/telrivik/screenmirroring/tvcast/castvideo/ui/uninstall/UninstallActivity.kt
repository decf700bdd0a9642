/*
 * Shows a screen that tries to talk the user out of uninstalling. Four controls (btnStart,
 * btnStart2, btnDontUninstall, imgBack) open MainNewScreenActivity and finish this screen.
 * tvStillUninstall goes through AdsInter.loadInter before it opens UninstallReasonActivity. A
 * native ad is loaded into frNativeAds only when both the Admob full-ads flag and
 * AdsInter.is_load_native_uninstall are set. After each ad click, a new ad is loaded into the same
 * container.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityUninstallBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob

import kotlin.reflect.KClass

class UninstallActivity : BaseActivity<MainViewModel, ActivityUninstallBinding>() {
    override fun getContentView(): Int {
        return R.layout.activity_uninstall
    }

    override fun initView() {
        mDataBinding.btnStart.setOnClickListener {
            startActivity(Intent(this, MainNewScreenActivity::class.java))
            // Calling finish removes this screen from the back stack, so pressing back on the main
            // screen does not come back here.
            finish()
        }

        mDataBinding.btnStart2.setOnClickListener {
            startActivity(Intent(this, MainNewScreenActivity::class.java))
            finish()
        }


        mDataBinding.btnDontUninstall.setOnClickListener {
            startActivity(Intent(this, MainNewScreenActivity::class.java))
            finish()
        }

        mDataBinding.imgBack.setOnClickListener {
            startActivity(Intent(this, MainNewScreenActivity::class.java))
            finish()
        }

        // The ad container's visibility depends only on the full-ads flag. loadNativeUninstall
        // also checks the per-screen native flag, so the container can be visible but empty.
        mDataBinding.rlNative.visibility = if (Admob.getInstance().isLoadFullAds) View.VISIBLE else View.GONE

        loadNativeUninstall()


        mDataBinding.tvStillUninstall.setOnClickListener {
            // The third argument is true only when the per-screen interstitial flag and the
            // full-ads flag are both set. The lambda opens UninstallReasonActivity. Unlike the
            // other buttons, this one does not call finish, so this screen stays underneath the
            // reason screen.
            AdsInter.loadInter(this, getString(R.string.inter_uninstall), AdsInter.is_load_inter_uninstall && Admob.getInstance().isLoadFullAds) {
                startActivity(Intent(this, UninstallReasonActivity::class.java))
            }
        }
    }

    private fun loadNativeUninstall(){
        // Both flags must be true to request an ad. Otherwise the else branch clears any ad view
        // left from an earlier load.
        if (Admob.getInstance().isLoadFullAds && AdsInter.is_load_native_uninstall) {

            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                this,
                getString(R.string.native_uninstall),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // The view is inflated with a null parent, so it is attached only when it
                        // is added below. The cast requires the root element of layout_native_new
                        // to be a NativeAdView.
                        val adView: NativeAdView =
                            LayoutInflater.from(this@UninstallActivity)
                                .inflate(
                                    R.layout.layout_native_new,
                                    null
                                ) as NativeAdView
                        // Clearing the container first means a reload after a click replaces the
                        // old ad instead of stacking a second one next to it.
                        mDataBinding.frNativeAds.removeAllViews()
                        mDataBinding.frNativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(
                            nativeAd,
                            adView
                        )
                    }

                    override fun onAdFailedToLoad() {
                        // When loading fails, the container is emptied so that no stale ad stays
                        // on screen.
                        mDataBinding.frNativeAds.removeAllViews()
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        // A clicked ad is replaced by a freshly loaded one
                        loadNativeUninstall()
                    }

                })
        } else {
            mDataBinding.frNativeAds.removeAllViews()
        }
    }


    /**
     * These overrides are intentionally empty: this screen does no status-bar setup, binds no view
     * model and switches no fragments.
     */
    override fun initStatusBar() {
    }

    override fun createViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun bindViewModel() {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }
}
