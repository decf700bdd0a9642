/*
 * Runs a four-page onboarding pager that the user can advance only with the rlBtn button, showing
 * a native ad in frAds on each page when that page's AdsInter flag allows. Selecting a page drives
 * ad loading through loadNative, which shares the isLoadingIntro flag with its callbacks so that
 * only one native request is in flight at a time. Pages 2 and 3 also preload the home native ad.
 * On the last page the button opens SearchDevicesScreenActivity when the stored permission flag is
 * set, otherwise PermissionActivity, either directly or from the callback given to
 * AdsInter.loadInterHome, and then finishes this activity.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityTutorialBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.permission.PermissionActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KClass;

public class TutorialScreenActivity extends BaseActivity<TutorialScreenViewModel, ActivityTutorialBinding> {

    private ImageView[] dots = new ImageView[0];
    /**
     * Ad unit ids indexed by pager page, filled in initView in page order 0..3; loadNative reads
     * entries 2 and 3 from here, while pages 0 and 1 build their own id lists.
     */
    private List<String> introAdList = new ArrayList<>();
    /**
     * True from the start of a native request until either callback runs. A page change during
     * that time requests nothing, and the ad that arrives still fills frAds for whichever page is
     * then showing.
     */
    private boolean isLoadingIntro = false;

    @Override
    public Class<TutorialScreenViewModel> createViewModel() {
        return TutorialScreenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initView() {
        // The order of these four adds fixes the mapping from page index to ad id used by
        // introAdList.get(index).
        introAdList.add(getString(R.string.native_onboarding));
        introAdList.add(getString(R.string.native_onboarding2));
        introAdList.add(getString(R.string.native_onboarding3));
        introAdList.add(getString(R.string.native_onboarding4));

        // Sets the starting visibility for page 0. Every page selection later recomputes it.
        if (AdsInter.isLoadNativeOnboarding) {
            mDataBinding.frAds.setVisibility(android.view.View.VISIBLE);
        } else {
            mDataBinding.frAds.setVisibility(android.view.View.GONE);
        }

        IntroAdapter adapter = new IntroAdapter(getSupportFragmentManager(), getLifecycle());
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.dotsIndicator.setViewPager2(mDataBinding.viewPager);

        // Swiping is off, so the page changes only through the rlBtn handler in bindViewModel, one
        // page at a time.
        mDataBinding.viewPager.setUserInputEnabled(false);
        mDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 1 and 3 need isLoadFullAds in addition to their own flag. Only page 3
                // changes the button label to start.
                switch (position) {
                    case 0:
                        if (AdsInter.isLoadNativeOnboarding) {
                            loadNative(0);
                            // loadNative has already made frAds visible. This repeats it so the
                            // frame stays shown even when loadNative returns early without an ad.
                            mDataBinding.frAds.setVisibility(android.view.View.VISIBLE);
                        } else {
                            mDataBinding.frAds.setVisibility(android.view.View.GONE);
                        }
                        mDataBinding.tvNext.setText(getString(R.string.next));
                        break;
                    case 1:
                        if (AdsInter.isLoadNativeOnboarding2 && Admob.getInstance().isLoadFullAds()) {
                            loadNative(1);
                            mDataBinding.frAds.setVisibility(android.view.View.VISIBLE);
                        } else {
                            mDataBinding.frAds.setVisibility(android.view.View.GONE);
                        }
                        mDataBinding.tvNext.setText(getString(R.string.next));
                        break;
                    case 2:
                        if (AdsInter.isLoadNativeOnboarding3) {
                            loadNative(2);
                            mDataBinding.frAds.setVisibility(android.view.View.VISIBLE);
                        } else {
                            mDataBinding.frAds.setVisibility(android.view.View.GONE);
                        }
                        // Preloads the home native ad before the user leaves the tutorial. Page 3
                        // repeats the call.
                        AdsInter.loadNativeHome(TutorialScreenActivity.this);
                        mDataBinding.tvNext.setText(getString(R.string.next));
                        break;
                    case 3:
                        if (AdsInter.isLoadNativeOnboarding4 && Admob.getInstance().isLoadFullAds()) {
                            loadNative(3);
                            mDataBinding.frAds.setVisibility(android.view.View.VISIBLE);
                        } else {
                            mDataBinding.frAds.setVisibility(android.view.View.GONE);
                        }
                        AdsInter.loadNativeHome(TutorialScreenActivity.this);
                        mDataBinding.tvNext.setText(getString(R.string.start));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.rlBtn.setOnClickListener(v -> {
            // Pages 0 to 2 move forward by one. On page 3, the last page, the else branch leaves
            // the tutorial.
            if (mDataBinding.viewPager.getCurrentItem() < 3) {
                mDataBinding.viewPager.setCurrentItem(mDataBinding.viewPager.getCurrentItem() + 1);
            } else {
                // The interstitial route is taken only when full ads are on, the home interstitial
                // is ready and one of two flags is set, with is_load_inter_tutorial_novideo
                // checked before isLoadInterTutorial. Every other combination navigates at once.
                if (Admob.getInstance().isLoadFullAds()) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_tutorial_novideo) {
                            // Both parts of the third argument are already known to be true on
                            // this branch.
                            AdsInter.loadInterHome(this, getString(R.string.inter_tutorial_novideo), AdsInter.is_load_inter_tutorial_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                // Runs before navigation, so app-open ads stay suppressed while
                                // the next screen opens.
                                pauseAppResumeAds();
                                // The stored permission flag picks the next screen. finish()
                                // removes the tutorial, so Back does not return here.
                                if (new MySharedPreferences(this).isCheckPermission()) {
                                    showActivity(SearchDevicesScreenActivity.class, null);
                                    finish();
                                } else {
                                    showActivity(PermissionActivity.class, null);
                                    finish();
                                }
                            });
                        } else if (AdsInter.isLoadInterTutorial) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_tutorial), AdsInter.isLoadInterTutorial, () -> {
                                pauseAppResumeAds();
                                if (new MySharedPreferences(this).isCheckPermission()) {
                                    showActivity(SearchDevicesScreenActivity.class, null);
                                    finish();
                                } else {
                                    showActivity(PermissionActivity.class, null);
                                    finish();
                                }
                            });
                        } else {
                            if (new MySharedPreferences(this).isCheckPermission()) {
                                showActivity(SearchDevicesScreenActivity.class, null);
                                finish();
                            } else {
                                showActivity(PermissionActivity.class, null);
                                finish();
                            }
                        }

                    } else {
                        if (new MySharedPreferences(this).isCheckPermission()) {
                            showActivity(SearchDevicesScreenActivity.class, null);
                            finish();
                        } else {
                            showActivity(PermissionActivity.class, null);
                            finish();
                        }
                    }
                } else {
                    if (new MySharedPreferences(this).isCheckPermission()) {
                        showActivity(SearchDevicesScreenActivity.class, null);
                        finish();
                    } else {
                        showActivity(PermissionActivity.class, null);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Left empty: this activity hosts no fragments through BaseActivity's fragment hooks.
     */
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(KClass<?> kClass, android.os.Bundle bundle, boolean addToBackStack) {

    }


    /**
     * Turns off app-open ads, records the current time in AdsInter.timeLastShowInter, and posts a
     * task on the main looper that turns them back on after isShowIntervalAdsResume seconds. For
     * example, a value of 3 gives a 3000 ms delay.
     */
    private void pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume();
        AdsInter.timeLastShowInter = System.currentTimeMillis();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManager.getInstance().enableAppResume();
            }
        }, AdsInter.isShowIntervalAdsResume * 1000L);
    }

    /**
     * Converts dp margins to pixels, rounding to the nearest pixel. For example, at density 2.75,
     * 10 dp gives 27.5 + 0.5 = 28.0, which is cast to 28 px. Views whose layout params are not
     * MarginLayoutParams are left unchanged.
     */
    private void setMargins(android.view.View view, int dpLeft, int dpTop, int dpRight, int dpBottom) {
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams p = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
            float scale = getBaseContext().getResources().getDisplayMetrics().density;
            int left = (int) (dpLeft * scale + 0.5f);
            int top = (int) (dpTop * scale + 0.5f);
            int right = (int) (dpRight * scale + 0.5f);
            int bottom = (int) (dpBottom * scale + 0.5f);
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Requests a native ad for page index and fills frAds with it. The index must be 0 to 3, since
     * pages 2 and 3 read introAdList by index.
     */
    public void loadNative(int index) {
        mDataBinding.frAds.setVisibility(View.VISIBLE);
        // With no network, any previous ad is cleared but the frame stays visible, and no request
        // is made.
        if (!Constants.INSTANCE.haveNetworkConnection(this)) {
            mDataBinding.frAds.removeAllViews();
            return;
        }
        // Without ad consent, it returns before setting isLoadingIntro, so whatever frAds already
        // holds stays.
        if (!ConsentHelper.getInstance(this).canRequestAds()) {
            return;
        }
        if (isLoadingIntro) return;
        isLoadingIntro = true;

        // Pages 0 and 1 pass two ids to loadNativeAd, in the order listed for each page. Pages 2
        // and 3 use one id with loadNativeAdWithAutoReloadWhenClick.
        if (index == 0 || index == 1) {
            List<String> idShow;
            if (index == 0) {
                idShow = Arrays.asList(getString(R.string.native_onboarding), getString(R.string.native_onboarding_2));
            } else {
                idShow = Arrays.asList(getString(R.string.native_onboarding2_2), getString(R.string.native_onboarding2));
            }
            Admob.getInstance().loadNativeAd(
                    this,
                    idShow,
                    new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Cleared on both success and failure, so the next page selection can
                            // start a new request.
                            isLoadingIntro = false;
                            NativeAdView adView;
                            // The layout is chosen by isLoadFullAds when the ad arrives, not when
                            // it was requested.
                            if (Admob.getInstance().isLoadFullAds()) {
                                adView = (NativeAdView) LayoutInflater.from(TutorialScreenActivity.this)
                                        .inflate(R.layout.layout_native_language, null);
                            } else {
                                adView = (NativeAdView) LayoutInflater.from(TutorialScreenActivity.this)
                                        .inflate(R.layout.native_custom_new, null);
                            }
                            // Clearing first keeps at most one ad view in frAds when an ad
                            // replaces the previous page's ad.
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            isLoadingIntro = false;
                            // On failure the frame is emptied but stays visible.
                            mDataBinding.frAds.removeAllViews();
                        }

                    });
        } else {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this,

                    introAdList.get(index),
                    new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Same handling as the two-id branch: clear the flag, inflate by
                            // isLoadFullAds, and replace the contents of frAds.
                            isLoadingIntro = false;
                            NativeAdView adView;
                            if (Admob.getInstance().isLoadFullAds()) {
                                adView = (NativeAdView) LayoutInflater.from(TutorialScreenActivity.this)
                                        .inflate(R.layout.layout_native_language, null);
                            } else {
                                adView = (NativeAdView) LayoutInflater.from(TutorialScreenActivity.this)
                                        .inflate(R.layout.native_custom_new, null);
                            }
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            isLoadingIntro = false;
                            mDataBinding.frAds.removeAllViews();
                        }

                    });
        }
    }

    /**
     * The result depends only on the pager, not on i. For example, on page 2 it returns 3.
     */
    private int getItem(int i) {
        return mDataBinding.viewPager.getCurrentItem() + 1;
    }
}
