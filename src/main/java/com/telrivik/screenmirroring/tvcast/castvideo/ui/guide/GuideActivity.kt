/*
 * Runs a four-page swipeable guide and, depending on how it was launched, shows a native ad under
 * it and sends the user on to another screen. newIntent packs three extras, and initView reads
 * them into flags. Those flags and two stored preferences decide whether the close image, skip
 * button and ad area appear, and which ad path runs. bindViewModel then wires the pager's page
 * callback, which recolors the arrow buttons and on the last page may reveal the OK button, along
 * with the navigation clicks. onDestroy detaches any ad-click callback that initView installed in
 * the shared AdsInter object.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.guide

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityGuideBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import kotlin.reflect.KClass

class GuideActivity : BaseActivity<GuideModel, ActivityGuideBinding>() {


    override fun getContentView(): Int {
        return R.layout.activity_guide
    }

    /**
     * Set from the "dataGuide" extra (fromSplash); when true, initView takes the guide-ad and skip
     * path instead of the shared native ad.
     */
    private var checkFirst = false
    /**
     * Set from the "dataGuide2" extra; together with checkFirst it hides the close image and lets
     * the last page mark the guide as seen.
     */
    private var checkFirst2 = false
    /**
     * Snapshot of the preference taken once in initView; the OK and skip handlers read this copy,
     * not the stored value.
     */
    private var isCheckFirstChooseBrand = false
    /**
     * Holds the lambda installed into AdsInter.onAdsClick so onDestroy can hand it to
     * releaseOnAdsClick; it stays null on the fromSplash path.
     */
    private var adsClickCallback: Any? = null

    companion object {
        /**
         * Extras are keyed "dataGuide", "dataGuide2" and "open"; initView and the OK and skip
         * handlers read them back by these exact keys.
         */
        fun newIntent(
            context: Context, fromSplash: Boolean = false,
            fromSplash2: Boolean = false, open: String = ""
        ): Intent {
            val intent = Intent(context, GuideActivity::class.java)
            intent.putExtra("dataGuide", fromSplash)
            intent.putExtra("dataGuide2", fromSplash2)
            intent.putExtra("open", open)
            // With fromSplash2 the guide starts a new task and the existing task is cleared, so
            // the guide becomes the only activity in it.
            if (fromSplash2) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    /**
     * Built at construction from the activity's fragment manager and lifecycle, and attached to
     * the pager in initView.
     */
    val adapter = GuideAdapter(supportFragmentManager, lifecycle)

    override fun initView() {
        checkFirst = intent.getBooleanExtra("dataGuide", false)
        checkFirst2 = intent.getBooleanExtra("dataGuide2", false)
        isCheckFirstChooseBrand = MySharedPreferences(this).isCheckFirstChooseBrand
        // Example: fromSplash and fromSplash2 both true hide img1. If the guide preference is
        // already true, the guide ad loads and skip appears; otherwise the whole ad area is
        // hidden.
        if (checkFirst) {
            if (checkFirst2) {
                mDataBinding.img1.visibility = View.GONE
            } else {
                mDataBinding.img1.visibility = View.VISIBLE
            }
            if (MySharedPreferences(this).isCheckFirstGuide) {
                loadAdsNativeGuide()
                mDataBinding.btnSkip.visibility = View.VISIBLE
            } else {
                mDataBinding.rlNative.visibility = View.GONE
            }
        } else {
            mDataBinding.img1.visibility = View.VISIBLE
            // Shared callback: when AdsInter passes on_ads_click_all, the shared native ad is
            // drawn again into the container; any other value is ignored.
            AdsInter.onAdsClick = {
                if (it === AdsInter.on_ads_click_all) {
                    showAdsNativeAll()
                }
            }
            adsClickCallback = AdsInter.onAdsClick
            showAdsNativeAll()
        }
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.dotsIndicator.setViewPager2(mDataBinding.viewPager)

    }

    override fun initStatusBar() {

    }

    override fun bindViewModel() {
        // Pages 0 and 3 each set only one button's tint, so the other button keeps whatever tint
        // the previously shown page gave it.
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        mDataBinding.imgBack.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#E0E0E0"))
                    }

                    1 -> {
                        mDataBinding.imgBack.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#1D1A1A"))
                        mDataBinding.imgNext.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#1D1A1A"))
                    }

                    2 -> {
                        mDataBinding.imgBack.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#1D1A1A"))
                        mDataBinding.imgNext.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#1D1A1A"))
                    }

                    3 -> {
                        mDataBinding.imgNext.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#E0E0E0"))
                        // OK appears here only on a launch with both splash flags while the guide
                        // preference is still false. The preference is set at once, so later such
                        // launches take the skip-and-ad path in initView instead.
                        if (checkFirst && checkFirst2 && !MySharedPreferences(this@GuideActivity).isCheckFirstGuide) {
                            MySharedPreferences(this@GuideActivity).isCheckFirstGuide = true
                            mDataBinding.tvOk.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        mDataBinding.btnNext.setOnClickListener {
            // Index 3 is the last of the adapter's four pages, so next does nothing there;
            // likewise back does nothing on page 0.
            if (mDataBinding.viewPager.currentItem == 3) {

            } else {
                mDataBinding.viewPager.currentItem = mDataBinding.viewPager.currentItem + 1
            }
        }
        mDataBinding.btnBack.setOnClickListener {
            if (mDataBinding.viewPager.currentItem == 0) {

            } else {
                mDataBinding.viewPager.currentItem = mDataBinding.viewPager.currentItem - 1
            }
        }
        mDataBinding.tvOk.setOnClickListener {
            // Opens brand selection only when the snapshot flag is set, the "open" extra equals
            // "open" and isLoadFullAds is true. The preference is cleared so this route is taken
            // once, and every other case opens the main screen; both routes finish the guide.
            if (isCheckFirstChooseBrand && intent.getStringExtra("open") == "open" && Admob.getInstance().isLoadFullAds()) {
                MySharedPreferences(this).isCheckFirstChooseBrand = false
                showActivity(ChooseTvBandActivity::class.java, null)
                finish()
            } else {
                showActivity(MainNewScreenActivity::class.java, null)
                finish()
            }
        }
        // Same routing as the OK button.
        mDataBinding.btnSkip.setOnClickListener {
            if (isCheckFirstChooseBrand && intent.getStringExtra("open") == "open" && Admob.getInstance().isLoadFullAds()) {
                MySharedPreferences(this).isCheckFirstChooseBrand = false
                showActivity(ChooseTvBandActivity::class.java, null)
                finish()
            } else {
                showActivity(MainNewScreenActivity::class.java, null)
                finish()
            }
        }
        // img1 simply closes the guide; it is hidden when both splash flags are set.
        mDataBinding.img1.setOnClickListener {
            finish()
        }
    }

    /**
     * Called only on the fromSplash path when the guide preference is set. A load needs
     * AdsInter.isLoadNativeGuideHome to be exactly true and ad consent; otherwise the whole ad
     * area is hidden.
     */
    private fun loadAdsNativeGuide() {
        //load ads native
        if (AdsInter.isLoadNativeGuideHome == true) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this,
                    getString(R.string.native_guide),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@GuideActivity)
                                .inflate(R.layout.layout_native_new, null) as NativeAdView
                            // Clearing first makes each delivered ad replace the previous one
                            // instead of stacking beside it.
                            mDataBinding.frNativeAds.removeAllViews()
                            mDataBinding.frNativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            // A failed load empties the container but leaves rlNative visible.
                            mDataBinding.frNativeAds.removeAllViews()
                        }
                    })
            } else {
                mDataBinding.rlNative.visibility = View.GONE
            }
        } else {
            mDataBinding.rlNative.visibility = View.GONE
        }
    }

    /**
     * Reuses the cached AdsInter.nativeAll when present, otherwise requests one with the
     * native_all unit. Either way it uses layout_native_new_3 when isLoadFullAds is true and
     * layout_native_new otherwise. If the flag or consent check fails, only the container is
     * emptied. Because the onAdsClick callback also calls it, it can redraw several times.
     */
    private fun showAdsNativeAll() {
        if (AdsInter.isLoadNativeGuide) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                if (AdsInter.nativeAll != null) {
                    val nativeAll = AdsInter.nativeAll
                    if (nativeAll != null) {
                        val adView = if (Admob.getInstance().isLoadFullAds()) {
                            LayoutInflater.from(this)
                                .inflate(R.layout.layout_native_new_3, null) as NativeAdView
                        } else {
                            LayoutInflater.from(this)
                                .inflate(R.layout.layout_native_new, null) as NativeAdView
                        }
                        mDataBinding.frNativeAds.removeAllViews()
                        mDataBinding.frNativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAll, adView)
                    }

                } else {
                    Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                        this,
                        getString(R.string.native_all),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                val adView = if (Admob.getInstance().isLoadFullAds()) {
                                    LayoutInflater.from(this@GuideActivity)
                                        .inflate(R.layout.layout_native_new_3, null) as NativeAdView
                                } else {
                                    LayoutInflater.from(this@GuideActivity)
                                        .inflate(R.layout.layout_native_new, null) as NativeAdView
                                }
                                mDataBinding.frNativeAds.removeAllViews()
                                mDataBinding.frNativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                            }

                            override fun onAdFailedToLoad() {
                                mDataBinding.frNativeAds.removeAllViews()
                            }
                        })
                }
            } else {
                mDataBinding.frNativeAds.removeAllViews()
            }
        } else {
            mDataBinding.frNativeAds.removeAllViews()
        }
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun onDestroy() {
        // Releases the callback installed in initView before the base teardown runs; null is
        // passed when none was installed.
        AdsInter.releaseOnAdsClick(adsClickCallback)
        super.onDestroy()
    }

    override fun createViewModel(): Class<GuideModel> {
        return GuideModel::class.java
    }
}
