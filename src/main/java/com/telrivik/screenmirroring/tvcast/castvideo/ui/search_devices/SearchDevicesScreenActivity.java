/*
 * Runs the screen that shows the Wi-Fi status and leads the user on to the guide or to web-browser
 * casting. initView observes ConnectionLiveData for changes and also sets the status once from
 * Constants' check, so the status does not wait for an emission. The status text opens a way to
 * turn Wi-Fi on when it is off. The "later" button may go through an interstitial step before
 * openGuide runs. openGuide saves the search-device flag, posts ad permission, opens the guide and
 * finishes this activity. pauseAppResumeAds turns off app-open ads and turns them back on after a
 * delay.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySearchDevicesBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.ConnectionLiveData;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import kotlin.reflect.KClass;

public class SearchDevicesScreenActivity extends BaseActivity<SearchDevicesScreenViewModel, ActivitySearchDevicesBinding> {

    /**
     * Observed with this activity as lifecycle owner, so updates stop when the activity is
     * destroyed.
     */
    private ConnectionLiveData connectionLiveData;

    @Override
    public Class<SearchDevicesScreenViewModel> createViewModel() {
        return SearchDevicesScreenViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_devices;
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView() {
        connectionLiveData = new ConnectionLiveData(this);
        // Each change in network availability swaps the whole status block between its connected
        // and disconnected looks.
        connectionLiveData.observe(this, isNetworkAvailable -> {
            if (isNetworkAvailable) {
                statusConnectWifi();
            } else {
                statusDisconnectWifi();
            }
        });

        // Sets the starting status right away from a direct network check instead of waiting for
        // the LiveData.
        if (!Constants.INSTANCE.haveNetworkConnection(this)) {
            statusDisconnectWifi();
        } else {
            statusConnectWifi();
        }

        Admob.getInstance().setOpenActivityAfterShowInterAds(false);
        showHidePremium();
    }

    @Override
    public void bindViewModel() {
        // Opens the guide with different arguments than openGuide and leaves this screen open
        // underneath.
        mDataBinding.ivQuestion.setOnClickListener(view -> startActivity(GuideActivity.Companion.newIntent(this, true, false, "")));
        // The tap does nothing when Wi-Fi is already enabled; this text is visible only in the
        // disconnected state.
        mDataBinding.tvStatusConnect.setOnClickListener(view -> {
            WifiManager mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
            if (!mWifiManager.isWifiEnabled()) {
                // From Android 10 apps can no longer switch Wi-Fi themselves, so the system Wi-Fi
                // panel is shown for the user to act on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(panelIntent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    try {
                        // On older releases Wi-Fi is switched on directly; a failure is only
                        // printed and the status waits for the next connectivity change.
                        mWifiManager.setWifiEnabled(true);
                    } catch (NullPointerException | SecurityException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        mDataBinding.linearSearchDeviceLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every failed check still ends in openGuide, so the user always leaves this
                // screen: no consent, inter not ready, or neither flag set. The no-video flag is
                // checked first and wins when both flags are set.
                if (ConsentHelper.getInstance(SearchDevicesScreenActivity.this).canRequestAds()) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_searching_devices_novideo) {
                            // The flag that chose this branch is passed along, and the callback
                            // pauses app-open ads before leaving for the guide.
                            AdsInter.loadInterHome(
                                    SearchDevicesScreenActivity.this,
                                    getString(R.string.inter_searching_devices_novideo),
                                    AdsInter.is_load_inter_searching_devices_novideo,
                                    () -> {
                                        pauseAppResumeAds();
                                        openGuide();
                                    });
                        } else if (AdsInter.isLoadInterSearchingDevices) {
                            AdsInter.loadInterHome(
                                    SearchDevicesScreenActivity.this,
                                    getString(R.string.inter_searching_devices),
                                    AdsInter.isLoadInterSearchingDevices,
                                    () -> {
                                        pauseAppResumeAds();

                                        openGuide();
                                    });
                        } else {
                            openGuide();
                        }
                    } else {
                        openGuide();
                    }
                } else {
                    openGuide();
                }
            }
        });

        // Opens browser casting with no extras and keeps this screen on the back stack, unlike
        // openGuide.
        mDataBinding.linearWebBrowserCast.setOnClickListener(view -> showActivity(CastWebBrowserScreenActivity.class, null));
    }

    /**
     * Stops app-open ads right after an interstitial, records when it was shown, and schedules
     * re-enabling on the main thread. Example: an interval of 5 gives 5 × 1000 = 5000 ms; the cast
     * makes that product a long. The re-enable still runs after this activity has finished.
     */
    private void pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume();
        AdsInter.timeLastShowInter = System.currentTimeMillis();
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                AppOpenManager.getInstance().enableAppResume();
                            }
                        }, (long) AdsInter.isShowIntervalAdsResume * 1000);
    }

    /**
     * Saves the flag and posts ad permission before switching screens, and finish then removes
     * this screen from the back stack.
     */
    private void openGuide() {
        new MySharedPreferences(SearchDevicesScreenActivity.this).setCheckSearchDevice(true);
        // postValue hands the value to the main thread, so observers see it after this method
        // returns.
        App.Companion.getInstance().getAdsShowPermission().postValue(true);
        startActivity(GuideActivity.Companion.newIntent(SearchDevicesScreenActivity.this, true, true, "open"));
        finish();
    }

    /**
     * The connected look hides the turn-on-Wi-Fi prompt, since there is nothing for it to do.
     */
    private void statusConnectWifi() {
        mDataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_on);
        mDataBinding.tvStatusWifi.setText(getString(R.string.wi_fi_connected));
        mDataBinding.tvStatusWifi.setTextColor(getColor(R.color.color_626263));
        mDataBinding.tvStatusConnect.setVisibility(View.GONE);
    }

    private void statusDisconnectWifi() {
        mDataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_off);
        mDataBinding.tvStatusWifi.setText(getString(R.string.wi_fi_off));
        mDataBinding.tvStatusWifi.setTextColor(getColor(R.color.color_EB5757));
        mDataBinding.tvStatusConnect.setVisibility(View.VISIBLE);
    }

    private void showHidePremium() {

    }

}
