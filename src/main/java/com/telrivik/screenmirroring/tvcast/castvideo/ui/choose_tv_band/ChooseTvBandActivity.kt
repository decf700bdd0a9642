/*
 * Lets the user pick a TV brand from a two-column grid of six logos, then continues to
 * MainNewScreenActivity. The Next button starts disabled and is enabled and restyled by the
 * adapter's item callback. The first selection also triggers loadAdsNativeSelectBrand, which
 * replaces the native ad that loadAdsNativeBrand put in the frAds container. Both ad loaders check
 * the same things first: a network connection, ad consent, a per-placement AdsInter flag and
 * Admob's full-ads switch. If any check fails, the container is emptied and hidden. Most
 * base-class hooks are left empty.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityChooseTvBandBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import kotlin.reflect.KClass

class ChooseTvBandActivity :BaseActivity<ChooseTvBandModel, ActivityChooseTvBandBinding>() {

    private lateinit var chooseBrandAdapter :ChooseBrandAdapter
    private var listBrand: ArrayList<Brand> = ArrayList()
    override fun getContentView() = R.layout.activity_choose_tv_band

    override fun initView() {
        // Next stays disabled until the adapter reports a brand selection.
        getMDataBinding().btnNext.isEnabled= false
        // The order of these adds is the grid order, two per row: Samsung and Android TV first, LG
        // last.
        listBrand.add(Brand(0,R.drawable.img_samsung,false))
        listBrand.add(Brand(0,R.drawable.img_android_tv,false))
        listBrand.add(Brand(0,R.drawable.img_fire_tv,false))
        listBrand.add(Brand(0,R.drawable.img_roku,false))
        listBrand.add(Brand(0,R.drawable.img_vizio,false))
        listBrand.add(Brand(0,R.drawable.img_lg,false))

        // The ad is requested before the grid is built, and the result reaches frAds through the
        // callback.
        loadAdsNativeBrand()


        getMDataBinding().rcvTvBand.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(this.context, 2)
            // The item callback enables and restyles Next on every selection. The second callback
            // runs only on the first click, because of the adapter's isReloadAds flag.
            chooseBrandAdapter = ChooseBrandAdapter(
                listBrand,
                { brand,int ->
                    getMDataBinding().btnNext.isEnabled= true
                    getMDataBinding().btnNext.setBackgroundResource(R.drawable.bg_btn_try_again)
                    getMDataBinding().btnNext.setTextColor(Color.parseColor("#FEFEFE"))
                }, {
                    // The first brand selection swaps in the "brand selected" native ad
                    loadAdsNativeSelectBrand()
                })
            adapter = chooseBrandAdapter
        }


        // finish() closes this screen, so pressing Back on the main screen does not return here.
        getMDataBinding().btnNext.setOnClickListener {
            showActivity(MainNewScreenActivity::class.java, null)
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Loads the ad named by R.string.native_brand into frAds. If any check fails, it empties and
     * hides frAds instead.
     */
    private fun loadAdsNativeBrand(){
        val at = this@ChooseTvBandActivity
        if (Constants.haveNetworkConnection(at) && ConsentHelper
                .getInstance(at)
                .canRequestAds() && AdsInter.isLoadNativeBrand && Admob.getInstance().isLoadFullAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                at, at
                    .getString(R.string.native_brand),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        var adView:View
                        // The layout is chosen by Admob's isLoadFullAds flag. Both layouts need a
                        // NativeAdView root, or the cast below throws ClassCastException.
                        adView= if(Admob.getInstance().isLoadFullAds){
                            LayoutInflater.from(at)
                                .inflate(R.layout.layout_native_language, null)
                        }
                        else{
                            LayoutInflater.from(at)
                                .inflate(R.layout.native_custom_new, null)
                        }
                        val adRemove=adView as NativeAdView
                        // Clearing the container first leaves only one ad view in it.
                        getMDataBinding().frAds.removeAllViews()
                        getMDataBinding().frAds.addView(adRemove)

                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adRemove)
                    }

                    override fun onAdFailedToLoad() {
                        // A failed load clears the container but does not change its visibility.
                        getMDataBinding().frAds.removeAllViews()
                    }
                })
        }else{
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.visibility= View.GONE

        }
    }
    /**
     * Follows the same steps as loadAdsNativeBrand for the native_brand_select ad, checked against
     * AdsInter.isLoadNativeBrandSelect. It replaces whatever ad frAds holds.
     */
    private fun loadAdsNativeSelectBrand(){
        val at = this@ChooseTvBandActivity
        if (Constants.haveNetworkConnection(at) && ConsentHelper
                .getInstance(at)
                .canRequestAds() && AdsInter.isLoadNativeBrandSelect && Admob.getInstance().isLoadFullAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                at, at
                    .getString(R.string.native_brand_select),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // Made visible again because the fallback branch of either loader may have
                        // set frAds to GONE.
                        getMDataBinding().frAds.visibility= View.VISIBLE
                        var adView:View
                        adView= if(Admob.getInstance().isLoadFullAds){
                            LayoutInflater.from(at)
                                .inflate(R.layout.layout_native_language, null)
                        }
                        else{
                            LayoutInflater.from(at)
                                .inflate(R.layout.native_custom_new, null)
                        }
                        val adRemove=adView as NativeAdView
                        // Removing the brand ad here is what swaps it for the selection ad.
                        getMDataBinding().frAds.removeAllViews()
                        getMDataBinding().frAds.addView(adRemove)

                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adRemove)
                    }

                    override fun onAdFailedToLoad() {
                        getMDataBinding().frAds.removeAllViews()
                    }
                })
        }else{
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.visibility= View.GONE

        }
    }


    override fun createViewModel()=ChooseTvBandModel::class.java

    override fun bindViewModel() {

    }

    override fun initStatusBar() {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    /**
     * Left empty, so no fragment switching is done here.
     */
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }



}
