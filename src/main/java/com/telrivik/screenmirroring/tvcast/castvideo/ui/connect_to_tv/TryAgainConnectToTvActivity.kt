/*
 * Activity screen with a native ad slot, a guide button, a try-again button, a spinning reload
 * icon and a back flow that may show a confirmation dialog and an interstitial. initView wires
 * everything. It registers a shared ads-click callback that reloads the native ad, and it draws
 * numRandom once. It also builds DialogBack, whose continue action always ends by finishing,
 * sometimes after an interstitial. The toolbar back icon and system back both pick between that
 * dialog and finishing at once with RESULT_OK and status "back". pauseAppResumeAds suppresses
 * app-open ads for a set number of seconds after an interstitial, and onDestroy releases the click
 * handler.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityTryAgainConnectToTvBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.haveNetworkConnection
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import kotlin.random.Random
import kotlin.reflect.KClass

class TryAgainConnectToTvActivity :
    BaseActivity<TryAgainConnectToTVModel, ActivityTryAgainConnectToTvBinding>() {
    /**
     * Created in initView; imgBack and onBackPressed show it, so it must exist before either can
     * run.
     */
    private lateinit var dialogBack: DialogBack

    override fun getContentView(): Int {
        return R.layout.activity_try_again_connect_to_tv
    }

    override fun initView() {
        // Uses reference equality (===), so only the exact on_ads_click_all object reloads the
        // native ad.
        AdsInter.onAdsClick = { nativeId ->
            if (nativeId === AdsInter.on_ads_click_all)
                loadAdsNativeTryAgain()
        }
        // Kept so onDestroy can pass the same handler to releaseOnAdsClick.
        adsClickHandler = AdsInter.onAdsClick
        loadAdsNativeTryAgain()
        // The upper bound is exclusive, so this yields 0 or 1; only 1 enables the dialog and
        // interstitial paths.
        numRandom = Random.nextInt(0,2)
        Log.d("ntt", "initView: $numRandom")
        // Every branch finishes with RESULT_OK and status "back". An interstitial is attempted
        // only with network, full ads, numRandom 1 and checkInterHomeReady. The inter_back_novideo
        // unit is preferred over inter_back.
        dialogBack = DialogBack(this, this, onContinue = {
            if (hasNetworkConnection() && Admob.getInstance().isLoadFullAds()) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
                            // The trailing lambda runs after the interstitial flow. It then
                            // suppresses app-open ads before returning the result.
                            AdsInter.loadInterHome(
                                this@TryAgainConnectToTvActivity,
                                getString(R.string.inter_back_novideo),
                                AdsInter.is_load_inter_back_novideo
                                        && Admob.getInstance().isLoadFullAds()
                            ) {
                                pauseAppResumeAds()
                                val intent = Intent()
                                intent.putExtra("status", "back")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(
                                this@TryAgainConnectToTvActivity,
                                getString(R.string.inter_back),
                                AdsInter.isLoadInterBack
                                        && Admob.getInstance().isLoadFullAds()
                            ) {
                                pauseAppResumeAds()
                                val intent = Intent()
                                intent.putExtra("status", "back")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        } else {
                            pauseAppResumeAds()
                            val intent = Intent()
                            intent.putExtra("status", "back")
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        // No interstitial is ready, so app-resume ads are left untouched.
                        val intent = Intent()
                        intent.putExtra("status", "back")
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } else {
                    val intent = Intent()
                    intent.putExtra("status", "back")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else {
                val intent = Intent()
                intent.putExtra("status", "back")
                setResult(RESULT_OK, intent)
                finish()
            }
        }, onCancel = {
            dialogBack.dismiss()
        })
        mDataBinding.imgGuide.setOnClickListener {
            startActivity(GuideActivity.newIntent(this, false,false))
        }
        mDataBinding.imgBack.setOnClickListener {
            if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                dialogBack.show()
            } else {
                val intent = Intent()
                intent.putExtra("status", "back")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no status extra,
        // unlike the back paths.
        mDataBinding.btnTryAgain.setOnClickListener {
            finish()
        }
        mDataBinding.imgReload.setOnClickListener {
            // Pivots at 0.5 relative to the view's own size, which is its centre.
            val rotateAnim = RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnim.duration = 500
            // Two repeats mean three 500 ms turns, 1500 ms in all; the click only animates the
            // icon.
            rotateAnim.repeatCount = 2
            rotateAnim.repeatMode = Animation.RESTART
            rotateAnim.interpolator = LinearInterpolator()
            mDataBinding.imgReload.startAnimation(rotateAnim)
        }
    }

    /**
     * Starts at 6, which never equals 1, so back finishes directly until initView draws a real
     * value.
     */
    private var numRandom = 6

    private var adsClickHandler: Any? = null

    /**
     * Releases the shared handler before teardown so AdsInter drops this activity's callback.
     */
    override fun onDestroy() {
        AdsInter.releaseOnAdsClick(adsClickHandler)
        super.onDestroy()
    }

    /**
     * Records the interstitial time and disables app-open ads. It re-enables them after
     * isShowIntervalAdsResume seconds, so a value of 30 gives a 30000 ms delay.
     */
    private fun pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({
            AppOpenManager.getInstance().enableAppResume()
        }, AdsInter.isShowIntervalAdsResume * 1000L)
    }

    override fun bindViewModel() {

    }

    override fun createViewModel(): Class<TryAgainConnectToTVModel> {
        return TryAgainConnectToTVModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun initStatusBar() {

    }

    /**
     * Does not call super. It repeats the imgBack decision: the dialog when numRandom is 1 and
     * full ads are on, otherwise an immediate RESULT_OK finish.
     */
    override fun onBackPressed() {
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show()
        } else {
            val intent = Intent()
            intent.putExtra("status", "back")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * All four conditions must hold; otherwise the ad container is emptied and hidden. A preloaded
     * AdsInter.nativeAll is reused; without one, a fresh ad is requested.
     */
    private fun loadAdsNativeTryAgain() {
        if (haveNetworkConnection()
            && AdsInter.isLoadNativeTryAgain
            && ConsentHelper.getInstance(this).canRequestAds()
            && Admob.getInstance().isLoadFullAds()
        ) {
            if (AdsInter.nativeAll != null) {
                val ads: NativeAd? = AdsInter.nativeAll
                val adView =
                    if (Admob.getInstance().isLoadFullAds()) {
                        LayoutInflater.from(this)
                            .inflate(R.layout.layout_native_new_3, null)
                    } else LayoutInflater.from(this).inflate(
                        R.layout.layout_native_new,
                        null
                    )
                // Clearing first makes repeated calls from the click callback replace the ad
                // instead of stacking views.
                mDataBinding.frAds.removeAllViews()
                mDataBinding.frAds.addView(adView)
                // The cast needs the inflated layout's root to be a NativeAdView.
                Admob.getInstance().pushAdsToViewCustom(ads, adView as NativeAdView)
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView =
                                if (Admob.getInstance().isLoadFullAds()) {
                                    LayoutInflater.from(this@TryAgainConnectToTvActivity)
                                        .inflate(R.layout.layout_native_new_3, null)
                                } else LayoutInflater.from(this@TryAgainConnectToTvActivity).inflate(
                                    R.layout.layout_native_new,
                                    null
                                )
                            mDataBinding.frAds.removeAllViews()
                            mDataBinding.frAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView as NativeAdView)
                        }

                        // A failed load empties the container but, unlike the outer else, leaves
                        // it visible.
                        override fun onAdFailedToLoad() {
                            mDataBinding.frAds.removeAllViews()
                        }
                    })
            }
        } else {
            mDataBinding.frAds.removeAllViews()
            mDataBinding.frAds.visibility = View.GONE
        }
    }

}
