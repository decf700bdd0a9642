/*
 * Runs the launch screen and decides which screen comes next. Setup in initView may ask for
 * notification permission, starts a timed progress animation, and starts fetching remote config
 * into the AdsInter static flags. It also schedules a dynamic uninstall shortcut and builds an
 * InAppUpdate whose listener picks the next step. When the update step lets the app continue, the
 * intent chooses the route. The shortcut route shows an interstitial and then opens
 * UninstallActivity. The normal route obtains ad consent, loads the splash interstitial and then
 * opens the home or language screen. The callback field is shared with onResume, which hands it to
 * Admob's retry check.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.splash;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.BuildConfig;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySplashBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.ContextExtensionKt;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.language.LanguageScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall.UninstallActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.InAppUpdate;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.InstallUpdatedListener;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import kotlin.reflect.KClass;

public class SplashScreenActivity extends BaseActivity<SplashScreenViewModel, ActivitySplashBinding> {
    private static final int NOTIFICATION_PERMISSION_CODE = 1001;
    /**
     * Continuation for the normal splash interstitial, where onNextAction leads to loadSplash. It
     * stays null until loadInterAdsSplash runs, so the onResume check can receive null on resumes
     * that happen before the update step finishes.
     */
    private AdCallback callback;
    /**
     * Main-thread handler that the progress worker thread posts its view updates to.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Percentage shown on the progress bar. Only the worker thread from startProgressBar
     * increments it, and volatile lets the loop condition see the latest value.
     */
    private volatile int progress = 0;
    /**
     * Public static flag, set back to true each time initView gets past the duplicate-launch
     * check.
     */
    public static boolean isShowConnect = true;
    /**
     * Created in initView. The lifecycle callbacks below null-check it because they can run before
     * initView reaches it, or after an early finish.
     */
    private InAppUpdate inAppUpdate;
    /**
     * Callback for the shortcut-route interstitial, kept apart from callback so the onResume retry
     * check only gets the normal splash continuation.
     */
    private AdCallback interShortcutCallback;
    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started. Whatever the settings screen returns, it re-enables the resume handling that the
     * settings dialog turned off.
     */
    private final ActivityResultLauncher<Intent> manageAllFilesAccessPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainNewScreenActivity.class);
        });
    private final ActivityResultLauncher<String> requestNotificationPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        isGranted -> {
            // A grant re-enables AppOpenManager resume handling for MainNewScreenActivity.
            if (isGranted) {
                AppOpenManager.getInstance().enableAppResumeWithActivity(MainNewScreenActivity.class);
            } else {
                // This is checked only after a denial. When rationale is still allowed, nothing
                // more is shown and the user can be asked again on a later launch.
                boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(SplashScreenActivity.this, Manifest.permission.POST_NOTIFICATIONS);
                if (!shouldShowRationale) {
                    // Người dùng đã chọn "Don't ask again"
                    showGoToSettingsDialog(getString(com.telrivik.screenmirroring.tvcast.castvideo.R.string.notify_permission_is_permanently_denied_please_enable_it_in_app_settings));
                }
            }
        }
    );
    private AlertDialog alert;
    private AlertDialog.Builder builder;

    @Override
    public int getContentView() {
        return com.telrivik.screenmirroring.tvcast.castvideo.R.layout.activity_splash;
    }

    @Override
    public void bindViewModel() {

    }

    /**
     * Per-instance guard so this activity object launches the notification prompt at most once.
     */
    private Boolean askedNotificationPermission = false;

    @Override
    public void initView() {

        // Finishes this instance when it is a launcher start on top of an existing task, so the
        // task already running is shown instead of a second splash.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // Prompts only when Constants.checkNotifi reports false. The prompt runs alongside the
        // rest of the setup and does not block it.
        if (!Constants.INSTANCE.checkNotifi(SplashScreenActivity.this) && !askedNotificationPermission) {
            askedNotificationPermission = true;
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        // Adding a lifecycle observer replays the events up to the current state. So the
        // observer's onCreate, and with it the worker thread, starts even though the activity is
        // already created.
        startProgressBar();
        isShowConnect = true;
        // Remote config is fetched asynchronously. The force_update read below therefore sees the
        // previously activated value or a default, not this launch's fetch.
        initRemoteConfig();
        // The shortcut intent always carries a shortcut_value extra. loadInterAdsSplash only
        // checks that the extra is present, so both "restart" and "uninstall" take the shortcut
        // route.
        Intent restartIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Intent shortcutIntent;

        if (restartIntent != null) {
            // CLEAR_TASK with NEW_TASK wipes the existing task, so tapping the shortcut always
            // starts again from this splash rather than resuming a deeper screen.
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            restartIntent.putExtra("shortcut_value", "restart");
            shortcutIntent = restartIntent;
        } else {
            // Fallback used when the package manager returns no launch intent. It targets this
            // activity directly.
            Intent uninstallIntent = new Intent(SplashScreenActivity.this, SplashScreenActivity.class);
            uninstallIntent.setAction(Intent.ACTION_VIEW);
            uninstallIntent.putExtra("shortcut_value", "uninstall");
            shortcutIntent = uninstallIntent;
        }
        // After 3000 ms the uninstall shortcut is published, but only when Admob reports
        // isLoadFullAds. pushDynamicShortcut with the fixed id shortcut_uninstall updates the same
        // entry on every launch instead of adding a new one.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Admob.getInstance().isLoadFullAds()) {
                    ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(SplashScreenActivity.this, "shortcut_uninstall")
                        .setShortLabel("Uninstall")
                        .setLongLabel("Uninstall")
                        .setIcon(IconCompat.createWithResource(SplashScreenActivity.this, R.drawable.ic_uninstall))
                        .setIntent(shortcutIntent)
                        .build();
                    ShortcutManagerCompat.pushDynamicShortcut(SplashScreenActivity.this, shortcut);
                }
            }
        }, 3000);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The force flag comes from remote config. The listener below is where the splash
        // continues or ends, once the update check lets it.
        inAppUpdate = new InAppUpdate(this, mFirebaseRemoteConfig.getBoolean("force_update"), new InstallUpdatedListener() {
            @Override
            public void onUpdateNextAction() {
                Log.d("ttn", "onUpdateNextAction");
                // The route is chosen by the intent action here, while loadInterAdsSplash
                // separately routes by the shortcut_value extra.
                String shortcutValue = "ACTION_SHORTCUT_UNINSTALL".equals(getIntent().getAction()) ? "ACTION_SHORTCUT_UNINSTALL" : null;
                if (shortcutValue != null) {
                    loadInterAdsSplashFromShortCut();
                } else {
                    loadInterAdsSplash();
                }
            }

            @Override
            public void onUpdateCancel() {
                // Cancelling the update closes the splash without starting any other screen.
                finish();
            }
        });
        // Picks which locale renders the ads notice. If the system language appears in any
        // supported language's ISO code, the notice uses the system locale rather than the saved
        // app language applied in onCreate.
        List<LanguageModel> listLanguage = ContextExtensionKt.getListLanguage(SplashScreenActivity.this);

        Locale currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        // The match uses contains, not equality. For example, a system locale fr_FR gives "fr",
        // and "fr" matches an entry whose ISO code contains it. The first matching index is
        // enough, because only presence is used.
        OptionalInt optional = IntStream.range(0, listLanguage.size()).filter(i -> (listLanguage.get(i)).getIsoLanguage().contains(currentLocale.getLanguage())).findFirst();
        if (optional.isPresent()) {
            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(currentLocale);
            Context customContext = createConfigurationContext(configuration);
            mDataBinding.tvLoad.setText(customContext.getResources().getString(R.string.this_action_can_contain_ads));
        } else {
            mDataBinding.tvLoad.setText(getString(R.string.this_action_can_contain_ads));
        }
    }

    /**
     * Opens this app's settings page through a result launcher so that the return can be seen.
     * Before leaving, resume handling for MainNewScreenActivity is disabled, and the launcher's
     * result callback turns it back on.
     */
    private void showGoToSettingsDialog(String message) {
        new AlertDialog.Builder(this)
            .setTitle(getString(com.telrivik.screenmirroring.tvcast.castvideo.R.string.permission_required))
            .setMessage(message)
            .setPositiveButton(getString(com.telrivik.screenmirroring.tvcast.castvideo.R.string.go_to_settings), (dialog, which) -> {
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                manageAllFilesAccessPermissionLauncher.launch(intent);
            })
            .setNegativeButton(getString(com.telrivik.screenmirroring.tvcast.castvideo.R.string.cancel), null)
            .show();
    }

    @Override
    public Class<SplashScreenViewModel> createViewModel() {
        return SplashScreenViewModel.class;
    }

    @Override
    public void switchFragment(KClass<?> fm, Bundle args, boolean addToBackStack) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fm) {

    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Animates the bar from 1 to 99 in steps of one every 50 ms, about 4.95 s in total. The loop
     * stops at 99 because the check runs before each increment: 98 passes, becomes 99, then stops.
     * The bar reaches 99 at most, and the next screen may open at any point during this run.
     */
    private void startProgressBar() {
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Scoped to this observer. It stops both the loop and any UI posts still queued when
            // the activity is destroyed.
            private volatile boolean isRunning = true;

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                new Thread(() -> {
                    while (progress <= 98 && isRunning) {
                        try {
                            Thread.sleep(50);
                            final int current = ++progress;
                            // Views may only be touched on the main thread. Posts queued before
                            // onDestroy can still run afterwards, which is why each one re-checks
                            // isRunning.
                            handler.post(() -> {
                                if (!isRunning) {
                                    return;
                                }
                                // Forces left-to-right so the bar fills in the same direction
                                // under right-to-left locales.
                                mDataBinding.progressBar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                mDataBinding.progressBar.setProgress(current);
                                mDataBinding.tvProgress.setText(
                                    getString(R.string.loading_splash) + " " + current + "%..."
                                );
                            });
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and the loop keeps counting.
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                isRunning = false; // Đặt lại trạng thái khi Activity bị hủy
            }
        });
    }

    /**
     * The normal route. Without a network connection it waits 3000 ms and opens the next screen.
     * With one, it obtains consent first and then either takes the shortcut route or loads the
     * splash interstitial with callback.
     */
    private void loadInterAdsSplash() {

        callback = new AdCallback() {
            @Override
            public void onNextAction() {
                super.onNextAction();
                loadSplash();
            }
        };

        if (Constants.INSTANCE.haveNetworkConnection(this)) {
            ConsentHelper consentHelper = ConsentHelper.getInstance(SplashScreenActivity.this);
            // When the helper says ads cannot be loaded and shown, its state is reset before
            // consent is obtained again.
            if (!consentHelper.canLoadAndShowAds()) {
                consentHelper.reset();
            }
            consentHelper.obtainConsentAndShow(SplashScreenActivity.this, () -> {
                String shortcutValue = getIntent().hasExtra("shortcut_value") ?
                    getIntent().getStringExtra("shortcut_value") : null;
                // Relaunches from the shortcut wait 3000 ms. They show the shortcut interstitial
                // only when full ads are enabled, and otherwise go straight to the next screen.
                if (shortcutValue != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Admob.getInstance().isLoadFullAds()) {
                                loadInterAdsSplashFromShortCut();
                            } else {
                                loadSplash();
                            }
                        }
                    }, 3000);
                    return;
                }
                // Both interstitial unit ids are passed together, inter_splash_2 first and then
                // inter_splash.
                List<String> listID = Arrays.asList(getString(R.string.inter_splash_2), getString(R.string.inter_splash));
                List<String> listIDnative = Collections.singletonList(getString(R.string.native_full_splash));
                // The native full-screen variant is used only when full ads are on and the remote
                // flag is_load_native_full_splash is also true.
                if (Admob.getInstance().isLoadFullAds() && AdsInter.is_load_native_full_splash)
                    Admob.getInstance().loadInterSplashWithNativeFullScreen(this, listID, listIDnative, callback);
                else Admob.getInstance().loadInterSplash(SplashScreenActivity.this, listID, callback);
            });
        } else {
            new Handler().postDelayed(this::loadSplash, 3000);
        }
    }

    /**
     * Either branch ends by opening UninstallActivity and finishing. The remote flag only decides
     * whether an interstitial with a native full-screen ad comes first.
     */
    private void loadInterAdsSplashFromShortCut() {
        if (AdsInter.is_load_inter_splash_from_uninstall) {
            interShortcutCallback = new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    startActivity(new Intent(SplashScreenActivity.this, UninstallActivity.class));
                    finish();
                }
            };
            Admob.getInstance().loadInterSplashWithNativeFullScreen(SplashScreenActivity.this, getString(R.string.inter_splash_from_uninstall), getString(R.string.native_full_all), interShortcutCallback);
        } else {
            startActivity(new Intent(this, UninstallActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the language saved under KEY_LANGUAGE in MY_PRE, falling back to "en" when
        // nothing has been saved yet.
        SharedPreferences preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        String lang = preferences.getString("KEY_LANGUAGE", "en");
        Constants.INSTANCE.setLanguage(this, lang);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the update helper, for any flow it started for a result.
        if (inAppUpdate != null) {
            inAppUpdate.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadSplash() {
        startHomeOrLanguage();
    }

    /**
     * The minimum fetch interval comes from BuildConfig.Minimum_Fetch. The listener is registered
     * with this activity, so it is removed when the activity stops. If the splash leaves before
     * the fetch completes, or the fetch fails, the AdsInter flags keep their existing values.
     */
    private void initRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(BuildConfig.Minimum_Fetch)
            .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate();
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                AdsInter.isLoadInterSearchingDevices = mFirebaseRemoteConfig.getBoolean("is_load_inter_searching_devices");
                AdsInter.isLoadBannerAll = mFirebaseRemoteConfig.getBoolean("is_load_banner_all");
                AdsInter.isLoadBannerCollapse = mFirebaseRemoteConfig.getBoolean("is_load_banner_collapse");
                AdsInter.isLoadNativeHome = mFirebaseRemoteConfig.getBoolean("is_load_native_home");
                AdsInter.isLoadInterItem = mFirebaseRemoteConfig.getBoolean("is_load_inter_item");
                AdsInter.isLoadNativeLanguageMedium = mFirebaseRemoteConfig.getBoolean("is_load_native_language_medium");
                AdsInter.isLoadNativeOnboarding = mFirebaseRemoteConfig.getBoolean("is_load_native_onboarding");
                AdsInter.isLoadNativeOnboarding3 = mFirebaseRemoteConfig.getBoolean("is_load_native_onboarding3");
                AdsInter.isLoadNativePermission = mFirebaseRemoteConfig.getBoolean("is_load_native_permission");
                AdsInter.isLoadNativeCast = mFirebaseRemoteConfig.getBoolean("is_load_native_cast");
                AdsInter.isLoadNativeGuide = mFirebaseRemoteConfig.getBoolean("is_load_native_guide");
                AdsInter.isLoadNativeGuideHome = mFirebaseRemoteConfig.getBoolean("is_load_native_guide_home");
                AdsInter.isLoadNativeSearchingDevices = mFirebaseRemoteConfig.getBoolean("is_load_native_searching_devices");
                AdsInter.isLoadNativePermissionOnApp = mFirebaseRemoteConfig.getBoolean("is_load_native_permission_onapp");
                AdsInter.isLoadNativeLanguageSelect = mFirebaseRemoteConfig.getBoolean("is_load_native_language_select");
                AdsInter.isLoadNativeOnboarding2 = mFirebaseRemoteConfig.getBoolean("is_load_native_onboarding2");
                AdsInter.isLoadInterTutorial = mFirebaseRemoteConfig.getBoolean("is_load_inter_tutorial");
                AdsInter.isLoadNativeFAQ = mFirebaseRemoteConfig.getBoolean("is_load_native_faq");
                AdsInter.isLoadNativeLoading = mFirebaseRemoteConfig.getBoolean("is_load_native_loading");
                AdsInter.isLoadNativeBack = mFirebaseRemoteConfig.getBoolean("is_load_native_back");
                AdsInter.isLoadNativeOnboarding4 = mFirebaseRemoteConfig.getBoolean("is_load_native_onboarding4");
                AdsInter.isLoadNativeBrand = mFirebaseRemoteConfig.getBoolean("is_load_native_brand");
                AdsInter.isLoadNativeBrandSelect = mFirebaseRemoteConfig.getBoolean("is_load_native_brand_select");
                AdsInter.isLoadNativeTryAgain = mFirebaseRemoteConfig.getBoolean("is_load_native_try_again");
                AdsInter.isLoadNativeConnectDevice = mFirebaseRemoteConfig.getBoolean("is_load_native_connect");
                AdsInter.isLoadInterBack = mFirebaseRemoteConfig.getBoolean("is_load_inter_back");
                AdsInter.is_load_native_exit = mFirebaseRemoteConfig.getBoolean("is_load_native_exit");
                AdsInter.is_load_native_permission_storage = mFirebaseRemoteConfig.getBoolean("is_load_native_permission_storage");
                AdsInter.is_load_native_permission_notification = mFirebaseRemoteConfig.getBoolean("is_load_native_permission_notification");
                AdsInter.is_load_native_full_splash = mFirebaseRemoteConfig.getBoolean("is_load_native_full_splash");
                AdsInter.is_load_native_full_all = mFirebaseRemoteConfig.getBoolean("is_load_native_full_all");
                AdsInter.is_load_native_full_intro2 = mFirebaseRemoteConfig.getBoolean("is_load_native_full_intro2");
                AdsInter.is_load_native_full_intro3 = mFirebaseRemoteConfig.getBoolean("is_load_native_full_intro3");
                AdsInter.is_load_inter_tutorial_novideo = mFirebaseRemoteConfig.getBoolean("is_load_inter_tutorial_novideo");
                AdsInter.is_load_inter_searching_devices_novideo = mFirebaseRemoteConfig.getBoolean("is_load_inter_searching_devices_novideo");
                AdsInter.is_load_inter_item_novideo = mFirebaseRemoteConfig.getBoolean("is_load_inter_item_novideo");
                AdsInter.is_load_inter_back_novideo = mFirebaseRemoteConfig.getBoolean("is_load_inter_back_novideo");
                AdsInter.is_load_native_uninstall = mFirebaseRemoteConfig.getBoolean("is_load_native_uninstall");
                AdsInter.is_load_inter_splash_from_uninstall = mFirebaseRemoteConfig.getBoolean("is_load_inter_splash_from_uninstall");
                AdsInter.is_load_inter_uninstall = mFirebaseRemoteConfig.getBoolean("is_load_inter_uninstall");
                // This one is read as a long, not a boolean, and the same value is logged below.
                AdsInter.isShowIntervalAdsResume = mFirebaseRemoteConfig.getLong("interval_show_resume");
                Log.d("RCONFIG", "initRemoteConfig: " + mFirebaseRemoteConfig.getLong("interval_show_resume"));
            }
        });
    }

    private void startHomeOrLanguage() {
        // Screen choice depends on MySharedPreferences.isHomeShow. The matching native ads are
        // preloaded before the next activity starts, and the splash is always finished afterwards.
        if (new MySharedPreferences(this).isHomeShow()) {
            AdsInter.loadNativeHome(this);
            startActivity(new Intent(this, MainNewScreenActivity.class));
        } else {
            AdsInter.loadNativeLanguage(this);
            AdsInter.loadNativeLanguageSelect(this);
            startActivity(LanguageScreenActivity.newIntent(this, true));
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (inAppUpdate != null) {
            inAppUpdate.onResume();
        }
        // Passes the current callback and 1000 to Admob on every resume, including resumes that
        // happen before callback is assigned.
        Admob.getInstance().onCheckShowSplashWhenFail(this, callback, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing the loading dialog here keeps it from staying up while the splash is not
        // visible. onDestroy repeats the call.
        Admob.getInstance().dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inAppUpdate != null) {
            inAppUpdate.onDestroy();
        }
        Admob.getInstance().dismissLoadingDialog();
    }
}
