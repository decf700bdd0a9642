/*
 * Keeps app-wide ad state in static fields and provides helpers that load native ads into
 * single-slot caches and show interstitials before a caller's next step. Each native loader
 * returns early while its slot is filled or a gate fails. It stores the ad from onNativeAdLoaded,
 * empties the slot on onAdImpression so each ad is shown once, and reports clicks through the
 * shared onAdsClick hook with a tag string. The interstitial helpers run the caller's Action at
 * once when consent, network or isShow is missing, so the flow continues either way. Only
 * loadInterHome records the close time that checkInterHomeReady reads.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.app.Activity
import android.content.Context
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class AdsInter {
    /**
     * Step to run once the flow may move on after an interstitial. Because it is a fun interface,
     * it can be passed as a Kotlin or Java lambda.
     */
    fun interface Action {
        fun onAction()
    }

    companion object {
        @JvmField var isLoadInterItem = true
        @JvmField var isLoadBannerAll = true
        @JvmField var isLoadBannerCollapse = true
        @JvmField var isLoadNativeHome = true
        @JvmField var isLoadNativeLanguageMedium = true
        @JvmField var isLoadNativeLanguageSelect = true
        @JvmField var isLoadInterTutorial = true
        @JvmField var isLoadInterSearchingDevices = true
        @JvmField var isLoadNativeOnboarding = true
        @JvmField var isLoadNativeOnboarding2 = true
        @JvmField var isLoadNativeOnboarding3 = true
        @JvmField var isLoadNativeOnboarding4 = true
        @JvmField var isLoadNativeGuideHome = true
        @JvmField var isLoadNativePermission = true
        @JvmField var isLoadNativeCast = true
        @JvmField var isLoadNativeGuide = true
        @JvmField var isLoadNativeFAQ = true
        @JvmField var isLoadNativeBack = true
        @JvmField var isLoadNativeLoading = true
        @JvmField var isLoadNativePermissionOnApp = true
        @JvmField var isLoadInterBack = true
        @JvmField var isLoadNativeBrandSelect = true
        @JvmField var isLoadNativeBrand = true
        @JvmField var isLoadNativeSearchingDevices = true
        @JvmField var isLoadNativeTryAgain = true
        @JvmField var isLoadNativeConnectDevice = true
        @JvmField var is_load_native_exit = true
        @JvmField var is_load_native_permission_storage = true
        @JvmField var is_load_native_permission_notification = true
        @JvmField var is_load_native_full_splash = true
        @JvmField var is_load_native_full_all = true
        @JvmField var is_load_native_full_intro2 = true
        @JvmField var is_load_native_full_intro3 = true
        @JvmField var is_load_inter_tutorial_novideo = true
        @JvmField var is_load_inter_searching_devices_novideo = true
        @JvmField var is_load_inter_item_novideo = true
        @JvmField var is_load_inter_back_novideo = true
        @JvmField var is_load_native_uninstall = true
        @JvmField var is_load_inter_splash_from_uninstall = true
        @JvmField var is_load_inter_uninstall = true
        /**
         * Multiplied by 1000 once, when the companion is initialised, to give
         * TIME_LOAD_ADS_15_SECOND.
         */
        @JvmField var isShowIntervalAdsResume = 15L


        /**
         * Single-slot caches of loaded native ads. A non-null value means an ad is ready and its
         * loader will not request another; the ad's onAdImpression sets the slot back to null.
         */
        @JvmField var nativeAll: NativeAd? = null
        @JvmField var nativeAdsLanguage: NativeAd? = null
        @JvmField var nativeAdsLanguageSelect: NativeAd? = null
        var check = true
        /**
         * Computed once at companion initialisation: 1000 × 15 = 15000. Because this is a val,
         * later changes to isShowIntervalAdsResume do not update it.
         */
        val TIME_LOAD_ADS_15_SECOND = 1000L * isShowIntervalAdsResume
        @JvmField var nativeHome: NativeAd? = null
        /**
         * Epoch millis of the last interstitial closed through loadInterHome. It stays 0 until
         * then, so checkInterHomeReady starts out true.
         */
        @JvmField var timeLastShowInter: Long = 0

        /**
         * Single shared click listener. Each native callback invokes it with a tag naming the slot
         * whose ad was clicked, and it is null when no screen has set one.
         */
        @JvmField var onAdsClick: ((String) -> Unit)? = null

        /** Clears onAdsClick while it still holds this hook, so a closed screen is not kept by it. */
        @JvmStatic
        fun releaseOnAdsClick(hook: Any?) {
            // The identity check (===) means a screen that releases late cannot clear a hook a
            // newer screen has already installed. A null hook never clears anything.
            if (hook != null && onAdsClick === hook) onAdsClick = null
        }

        @JvmStatic
        val on_ads_click_language = "on_ads_click_language"
        @JvmStatic
        val on_ads_click_language_select = "on_ads_click_language_select"
        @JvmStatic
        val on_ads_click_home = "on_ads_click_home"
        @JvmStatic
        val on_ads_click_all = "on_ads_click_all"

        @JvmStatic
        fun checkInterHomeReady(): Boolean {
            // True once more than 60,000 ms have passed since timeLastShowInter. For example,
            // after a close at t=100,000 it is false at 160,000 and true at 160,001.
            return System.currentTimeMillis() - timeLastShowInter > 60_000
        }

        @JvmStatic
        fun loadNativeAll(context: Context) {
            // The null check only sees finished loads. A call made while a request is still
            // pending starts another, and whichever ad is delivered last overwrites the slot. No
            // isLoad flag gates this loader, only consent.
            if (nativeAll != null) return
            if (ConsentHelper.getInstance(context).canRequestAds()) {
                Admob.getInstance()
                    .loadNativeAd(context,
                        context.getString(R.string.native_all), object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeAll = nativeAd
                            }

                            // Clearing on impression lets the next loadNativeAll call fetch a
                            // fresh ad instead of handing out one already shown.
                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeAll = null
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                onAdsClick?.invoke(on_ads_click_all)
                            }
                        })
            }
        }

        @JvmStatic
        fun loadNativeLanguageSelect(context: Context) {
            if (nativeAdsLanguageSelect == null) {
                if (ConsentHelper.getInstance(context).canRequestAds()) {
                    // The gate is read only after consent passes; with consent missing, nothing
                    // loads whatever the flag says.
                    if (!isLoadNativeLanguageSelect) return
                    // Both ids go to the list overload of loadNativeAd, with the _2 id listed
                    // first.
                    val listIDs = listOf(
                        context.getString(R.string.native_language_select_2),
                        context.getString(R.string.native_language_select)
                    )
                    Admob.getInstance().loadNativeAd(
                        context,
                        listIDs, object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeAdsLanguageSelect = nativeAd
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeAdsLanguageSelect = null
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                onAdsClick?.invoke(on_ads_click_language_select)
                            }
                        })
                }
            }
        }

        @JvmStatic
        fun loadNativeLanguage(context: Context) {
            if (nativeAdsLanguage == null) {
                if (ConsentHelper.getInstance(context).canRequestAds()) {
                    // Follows the same guard order as loadNativeLanguageSelect, but this loader is
                    // gated by isLoadNativeLanguageMedium and fills nativeAdsLanguage.
                    if (!isLoadNativeLanguageMedium) return
                    val listIDs = listOf(
                        context.getString(R.string.native_language_medium_2),
                        context.getString(R.string.native_language_medium)
                    )
                    Admob.getInstance().loadNativeAd(
                        context,
                        listIDs, object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeAdsLanguage = nativeAd
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeAdsLanguage = null
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                onAdsClick?.invoke(on_ads_click_language)
                            }
                        })
                }
            }
        }

        @JvmStatic
        fun loadNativeHome(context: Context) {
            // Order here is gate, then consent, then cache. So turning isLoadNativeHome off stops
            // loading even while the slot is empty.
            if (!isLoadNativeHome) return
            if (ConsentHelper.getInstance(context).canRequestAds()) {
                if (nativeHome != null) return
                Admob.getInstance()
                    .loadNativeAd(context, context.getString(R.string.native_home),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeHome = nativeAd
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeHome = null

                                // Reloading right after an impression keeps one home ad queued for
                                // the next screen. The recursive call passes through the same
                                // guards, so it stops once isLoadNativeHome is turned off or
                                // consent is lost.
                                loadNativeHome(context)
                            }

                            override fun onAdClick() {
                                super.onAdClick()
                                onAdsClick?.invoke(on_ads_click_home)

                            }
                        })
            }
        }

        /**
         * When consent, network or isShow is missing, action runs immediately without any ad
         * request. Otherwise it runs from the listener's onNextAction or onAdFailedToLoad.
         */
        @JvmStatic
        fun loadInterHome(context: Activity, adsId: String, isShow: Boolean, action: Action) {
            if (ConsentHelper.getInstance(context).canRequestAds() && context.hasNetworkConnection() && isShow) {
                val listener: AdCallback = object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        action.onAction()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        action.onAction()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Only this helper stamps the close time, so interstitials shown through
                        // loadInter do not delay checkInterHomeReady.
                        timeLastShowInter = System.currentTimeMillis()
                    }
                }

                // When Admob's isLoadFullAds is set and is_load_native_full_all allows it, the
                // interstitial is paired with the native_full_all full-screen native. Otherwise
                // only the interstitial for adsId is loaded and shown.
                if (Admob.getInstance().isLoadFullAds && is_load_native_full_all) {
                    Admob.getInstance().loadAndShowInterWithNativeFullScreen(
                        context,
                        adsId,
                        context.getString(R.string.native_full_all),
                        true,
                        listener
                    )
                } else {

                    Admob.getInstance().loadAndShowInter(context, adsId, true, listener)
                }
            } else {
                action.onAction()
            }
        }

        /**
         * Same flow as loadInterHome, including the immediate fallback and the full-screen native
         * choice, but its listener does not override onAdClosed, so timeLastShowInter is left
         * unchanged.
         */
        @JvmStatic
        fun loadInter(context: Activity, adsId: String, isShow: Boolean, action: Action) {
            if (ConsentHelper.getInstance(context).canRequestAds() && context.hasNetworkConnection() && isShow) {
                val listener: AdCallback = object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        action.onAction()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        action.onAction()
                    }
                }

                // Uses the same two conditions as loadInterHome to choose between the paired
                // full-screen native and a plain interstitial.
                if (Admob.getInstance().isLoadFullAds && is_load_native_full_all) {
                    Admob.getInstance().loadAndShowInterWithNativeFullScreen(
                        context,
                        adsId,
                        context.getString(R.string.native_full_all),
                        true,
                        listener
                    )
                } else {

                    Admob.getInstance().loadAndShowInter(context, adsId, true, listener)
                }
            } else {
                action.onAction()
            }
        }
    }
}
