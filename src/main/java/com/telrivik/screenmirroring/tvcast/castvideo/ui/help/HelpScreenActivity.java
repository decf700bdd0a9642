/*
 * Shows the FAQ screen with one ad slot: a native ad when full ads are enabled, otherwise an
 * adaptive banner whose loading is gated on network, consent and a remote flag. initView draws a
 * 0-or-1 value into numRandom, and both the back arrow and the system back button read it. When it
 * is 1 and full ads are on, leaving opens a confirm dialog instead of finishing; confirming may
 * show an interstitial first. The native container is hidden while that dialog is open and made
 * visible again when it is dismissed. A click listener registered globally in AdsInter is kept in
 * a field so onDestroy can release it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.help;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityHelpBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.Random;

import kotlin.reflect.KClass;

public class HelpScreenActivity extends BaseActivity<HelpViewModel, ActivityHelpBinding> {

    private DialogBack dialogBack;
    /**
     * Holds the listener registered in the full-ads branch; it stays null when that branch is
     * skipped, and onDestroy passes it to releaseOnAdsClick either way.
     */
    private Object adsClickListener;
    /**
     * The starting 6 is replaced in initView by 0 or 1. Until then the back checks, which compare
     * against 1, fall through to finish.
     */
    private int numRandom = 6;

    @Override
    public Class<HelpViewModel> createViewModel() {
        return HelpViewModel.class;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        if (Admob.getInstance().isLoadFullAds()){
            mDataBinding.banner.setVisibility(View.GONE);
            mDataBinding.frNativeAds.setVisibility(View.VISIBLE);
            loadAdsNativeFaq();
            // Reloads the native ad whenever a click reported from the on_ads_click_all source
            // arrives, so a clicked ad gets a fresh one. It returns null to satisfy the callback's
            // return type.
            AdsInter.onAdsClick = clickSource -> {
                if (clickSource == AdsInter.getOn_ads_click_all()) {
                    loadAdsNativeFaq();
                }
                return null;
            };
            adsClickListener = AdsInter.onAdsClick;
        }else {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            mDataBinding.frNativeAds.setVisibility(View.GONE);
            if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
                mDataBinding.banner.setVisibility(View.VISIBLE);
                BannerPlugin.Config config = new BannerPlugin.Config();
                config.defaultAdUnitId = getString(R.string.banner_all);
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
                // The remote-config long is narrowed to int and used for both the refresh rate and
                // the fetch interval. For example, 30 gives 30-second refresh and fetch.
                int fetchTime = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
                config.setDefaultRefreshRateSec(fetchTime);
                config.setDefaultCBFetchIntervalSec(fetchTime);
                Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config);
            } else {
                mDataBinding.banner.setVisibility(View.GONE);
            }
        }

        // nextInt(2) yields 0 or 1, so roughly half the visits take the dialog path on back.
        numRandom = new Random().nextInt(2);

        //Set up dialog back
        dialogBack = new DialogBack(this, this, () -> {
            // Confirm shows an ad only with network, full ads, numRandom equal to 1 and a ready
            // home interstitial. inter_back_novideo is preferred over inter_back, and without
            // either flag it finishes directly after pausing the resume ad. Every other branch
            // finishes without an ad.
            if(Constants.INSTANCE.haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {
                if(numRandom == 1) {
                    if(AdsInter.checkInterHomeReady()){
                        if (AdsInter.is_load_inter_back_novideo) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                pauseAppResumeAds();
                                finish();
                            });
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
                                pauseAppResumeAds();
                                finish();});
                        } else {
                            pauseAppResumeAds();
                            finish();
                        }
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }else {
                finish();
            }
            return null;
        }, () -> {
            dialogBack.dismiss();
            return null;
        });

        // Undoes the hiding done just before dialogBack.show, for both confirm and cancel
        // dismissals.
        dialogBack.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDataBinding.frNativeAds.setVisibility(View.VISIBLE);
            }
        });



        mDataBinding.header.tvToolbar.setText(getString(R.string.faq));
    }

    /**
     * Disables the app-open resume ad and stamps the interstitial time, then re-enables it after
     * isShowIntervalAdsResume seconds on the main thread. For example, 5 gives a 5000 ms delay.
     * The posted runnable still runs after this activity has finished.
     */
    private void pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume();
        AdsInter.timeLastShowInter = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManager.getInstance().enableAppResume();
            }
        }, AdsInter.isShowIntervalAdsResume * 1000L);
    }
    /**
     * Needs the FAQ flag, consent, network and full ads together. It reuses the shared preloaded
     * nativeAll when present and otherwise loads one that reloads on click.
     */
    private void loadAdsNativeFaq() {
        if (AdsInter.isLoadNativeFAQ && ConsentHelper.getInstance(this).canRequestAds() && DataExKt
                .haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {
            if (AdsInter.nativeAll != null) {
                NativeAd nativeAd = AdsInter.nativeAll;
                NativeAdView adView = null;
                if (Admob.getInstance().isLoadFullAds()) {
                    adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_new_3, null);
                } else {
                    adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_new, null);
                }
                // Clearing before adding keeps repeated click-triggered reloads from stacking ad
                // views in the container.
                mDataBinding.frNativeAds.removeAllViews();
                mDataBinding.frNativeAds.addView(adView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
            }else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all),  new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = null;
                        if (Admob.getInstance().isLoadFullAds()) {
                            adView = (NativeAdView) LayoutInflater.from(HelpScreenActivity.this).inflate(R.layout.layout_native_new_3, null);
                        } else {
                            adView = (NativeAdView) LayoutInflater.from(HelpScreenActivity.this).inflate(R.layout.layout_native_new, null);
                        }
                        mDataBinding.frNativeAds.removeAllViews();
                        mDataBinding.frNativeAds.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        // On a load failure the container is emptied so no stale ad view remains.
                        mDataBinding.frNativeAds.removeAllViews();
                    }
                });
            }
        } else {
            // When any precondition fails the slot is cleared rather than left with an earlier ad.
            mDataBinding.frNativeAds.removeAllViews();
        }
    }

    @Override
    public void switchFragment(KClass<?> fragmentClass, Bundle bundle, boolean isBackToHome) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void bindViewModel() {
        // Uses the same rule as onBackPressed, so the toolbar arrow and the system back button
        // behave identically.
        mDataBinding.header.imgBack.setOnClickListener(view -> {
            if(numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                mDataBinding.frNativeAds.setVisibility(View.GONE);
                dialogBack.show();
            }else {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the listener before calling super. When full ads were off the stored value is
        // null.
        AdsInter.releaseOnAdsClick(adsClickListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if(numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            mDataBinding.frNativeAds.setVisibility(View.GONE);
            dialogBack.show();
        }else {
            finish();
        }
    }
}
