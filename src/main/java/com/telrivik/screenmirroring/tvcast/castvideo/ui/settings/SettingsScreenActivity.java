/*
 * Runs the settings screen. initView builds the back, seek-interval and battery-optimization
 * dialogs, loads a banner, and fills the seek-interval and language labels from the "MY_PRE"
 * preferences. bindViewModel connects each row to a dialog or another screen, so those clicks need
 * initView to have run first. A random 0-or-1 value picked per launch decides whether leaving goes
 * through the back dialog, which may show an interstitial before finishing. isResume links the
 * feedback and privacy handlers to onResume: app-resume ads are turned off for this activity
 * before an external app opens and turned back on when the screen resumes.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySettingsBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedbackAndSuggest;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogForwardRewindInterval;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogSelectLanguage;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogWorkInBackground;
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.ContextExtensionKt;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.help.HelpScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.language.LanguageScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.Random;

import kotlin.reflect.KClass;

public class SettingsScreenActivity extends BaseActivity<SettingsViewModel, ActivitySettingsBinding> {

    /**
     * Seek interval in milliseconds, read from the "timeForwardRewind" preference in initView;
     * 15000 is used when nothing is stored.
     */
    private int timeForwardRewind = 15000;
    /**
     * Set to true before handing off to a mail app or browser, and never reset, so every later
     * onResume re-enables app-resume ads for this activity.
     */
    private Boolean isResume = false;
    private SharedPreferences prefs;
    private DialogBack dialogBack;
    // 1 routes back navigation through the back dialog, anything else closes directly
    private int numRandom = 6;

    private TV_DialogForwardRewindInterval dialogForwardRewindInterval;
    private TV_DialogWorkInBackground dialogWorkInBackground;
    private TV_DialogFeedbackAndSuggest dialogFeedbackAndSuggest;
    private TV_DialogSelectLanguage dialogSelectLanguage;

    @Override
    public Class<SettingsViewModel> createViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.toolbar.tvToolbar.setText(getResources().getString(R.string.settings));
        loadBanner();
        Random rand = new Random();
        // nextInt(2) returns 0 or 1, so about half of all launches send back navigation through
        // dialogBack. The starting value 6 never equals 1, so before this line runs, back closes
        // directly.
        numRandom = rand.nextInt(2);
        dialogBack = new DialogBack(this, this, () -> {
            // Confirm callback. Every branch ends in finish(). An interstitial is tried only when
            // there is a network, full ads are enabled, numRandom is 1 and the home interstitial
            // is ready. The no-video back unit takes priority over the plain back unit.
            if (Constants.INSTANCE.haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
                            // finish() runs inside the ad's completion callback, so the screen
                            // closes only after the interstitial flow ends. pauseAppResumeAds runs
                            // first so that coming back to the app does not show an app-open ad
                            // right away.
                            AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                pauseAppResumeAds();
                                finish();
                            });
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
                                pauseAppResumeAds();
                                finish();
                            });
                        } else {
                            pauseAppResumeAds();
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // The callback's function type expects a return value, so null is returned once the
            // branches are done.
            return null;
        }, () -> {
            // Cancel callback: it only closes the dialog and keeps the user on this screen.
            dialogBack.dismiss();
            return null;
        });
        dialogForwardRewindInterval = new TV_DialogForwardRewindInterval(this, true, new DialogCallback() {
            @Override
            public void onClickRb(int rb) {
                super.onClickRb(rb);
                // Turns the chosen interval in milliseconds into its label, for example 120000
                // becomes "120s". Any value outside these six cases leaves the current label text
                // as it is.
                switch (rb) {
                    case 15000:
                        mDataBinding.tvSecond.setText("15s");
                        break;
                    case 30000:
                        mDataBinding.tvSecond.setText("30s");
                        break;
                    case 60000:
                        mDataBinding.tvSecond.setText("60s");
                        break;
                    case 180000:
                        mDataBinding.tvSecond.setText("180s");
                        break;
                    case 120000:
                        mDataBinding.tvSecond.setText("120s");
                        break;
                    case 300000:
                        mDataBinding.tvSecond.setText("300s");
                        break;
                }
                // The dialog is dismissed for any value, including ones that match no case.
                dialogForwardRewindInterval.dismiss();
            }
        });
        dialogWorkInBackground = new TV_DialogWorkInBackground(this, true, new DialogCallback() {
            @Override
            public void onAllow() {
                super.onAllow();
                // Opens the system prompt to exempt this package from battery optimization. The
                // action expects a "package:" URI that names the app.
                startActivity(new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName())));
                dialogWorkInBackground.dismiss();
            }

            @Override
            public void onDeny() {
                super.onDeny();
                dialogWorkInBackground.dismiss();
            }
        });
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        timeForwardRewind = prefs.getInt("timeForwardRewind", 15000);
        // Uses the same millisecond-to-label mapping as the dialog callback. If the stored value
        // is not one of the six cases, the label keeps the text from the layout.
        switch (timeForwardRewind) {
            case 15000:
                mDataBinding.tvSecond.setText("15s");
                break;
            case 30000:
                mDataBinding.tvSecond.setText("30s");
                break;
            case 60000:
                mDataBinding.tvSecond.setText("60s");
                break;
            case 180000:
                mDataBinding.tvSecond.setText("180s");
                break;
            case 120000:
                mDataBinding.tvSecond.setText("120s");
                break;
            case 300000:
                mDataBinding.tvSecond.setText("300s");
                break;
        }
        // "en" is passed when no language has been saved.
        mDataBinding.tvLanguage.setText(ContextExtensionKt.getLanguage(prefs.getString("KEY_LANGUAGE", "en")));
    }

    /**
     * Turns off app-open ads, records the time as the last interstitial show, and then turns
     * app-open ads back on after AdsInter.isShowIntervalAdsResume seconds. For example, a value of
     * 5 gives a delay of 5000 ms. The runnable is posted on the main looper and is never removed,
     * so it also runs after this activity has finished.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the mail app restarts the activity, and this closes the feedback dialog
        // if it is still open.
        if (dialogFeedbackAndSuggest != null)
            dialogFeedbackAndSuggest.dismiss();
    }

    @Override
    public void bindViewModel() {
        mDataBinding.llLanguage.setOnClickListener(view -> {
            // false is passed as the second argument to LanguageScreenActivity.newIntent.
            startActivity(LanguageScreenActivity.newIntent(this, false));
        });
        mDataBinding.llForwardRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogForwardRewindInterval.show();
            }
        });
        mDataBinding.llWorkInBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogWorkInBackground.show();
            }
        });
        mDataBinding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click. The field keeps the most recent one so
                // that onRestart and the callbacks below dismiss that one.
                dialogFeedbackAndSuggest = new TV_DialogFeedbackAndSuggest(SettingsScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        dialogFeedbackAndSuggest.dismiss();
                    }

                    @Override
                    public void onSubmit(String emailContent) {
                        super.onSubmit(emailContent);
                        // Turns off app-resume ads for this activity before leaving for the mail
                        // app. onResume turns them back on because isResume is now true.
                        isResume = true;
                        AppOpenManager.getInstance().disableAppResumeWithActivity(SettingsScreenActivity.class);
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, emailContent);
                        // If no app can handle mailto, nothing is started, which avoids an
                        // ActivityNotFoundException. The dialog is closed either way.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        dialogFeedbackAndSuggest.dismiss();
                    }
                });
                dialogFeedbackAndSuggest.show();
            }
        });
        mDataBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            // Same app-resume handling as feedback submit, applied before opening the privacy URL
            // in an external viewer.
            isResume = true;
            AppOpenManager.getInstance().disableAppResumeWithActivity(SettingsScreenActivity.class);
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(SharePrefUtils.privacy)
            ));
        });
        mDataBinding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same condition as onBackPressed, so the toolbar back button and the
                // system back button behave the same way.
                if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                    dialogBack.show();
                } else
                    finish();
            }
        });
        // The label is the localized "version" string followed by a space and a fixed version
        // text.
        mDataBinding.tvVersion.setText(getResources().getString(R.string.version) + " 1.3.7");
        mDataBinding.tvHelp.setOnClickListener(view -> {
            showActivity(HelpScreenActivity.class, null);
        });
    }

    private void loadBanner() {
        // The banner is hidden when there is no network, when consent does not allow ad requests,
        // or when the global banner flag is off.
        if (!Constants.INSTANCE.haveNetworkConnection(this) || !ConsentHelper.getInstance(this).canRequestAds() || !AdsInter.isLoadBannerAll) {
            mDataBinding.banner.setVisibility(View.GONE);
        } else {
            BannerPlugin.Config config = new BannerPlugin.Config();
            config.defaultAdUnitId = getString(R.string.banner_all);
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            // The remote-config long is cast to int and used as both the refresh rate and the
            // fetch interval. Firebase returns 0 for a key that has no value.
            int fetchInterval = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            config.setDefaultRefreshRateSec(fetchInterval);
            config.setDefaultCBFetchIntervalSec(fetchInterval);
            // The banner and shimmer views are looked up by id and passed to the plugin, which
            // shows the loading placeholder until the ad appears.
            Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config);
        }
    }

    /**
     * Left as an empty override because this screen hosts no fragments.
     */
    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }

    /**
     * Left empty, so the status bar is left as it is.
     */
    @Override
    public void initStatusBar() {

    }

    /**
     * Left empty because no fragments report back to this activity.
     */
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void onBackPressed() {
        // The back dialog appears only on launches where numRandom came out as 1 and full ads are
        // enabled. In every other case the default back behavior closes the screen.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While isResume is false, this activity never calls the enable method.
        if (isResume)
            AppOpenManager.getInstance().enableAppResumeWithActivity(SettingsScreenActivity.class);
    }
}
