/*
 * Runs the home screen. It shows a native ad and a banner, lists recently visited web pages and
 * offers tiles for picking media or opening fixed sites. The video and image tiles pick a file
 * and, if a TV is connected, open the matching cast screen; otherwise they open
 * ConnectToTVActivity. The audio tile may show an interstitial first, then replaces this screen
 * with MainScreenFragment. The web tiles and list rows open WebCastActivity and finish the host
 * activity. Sticky EventBus events load, hide or show the ads while the fragment is registered,
 * from onStart until onDestroyView. bindViewModel reads appDatabase, lastVisitedAdapter and
 * bundle, which initView creates, so initView must run first.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentHomeBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.ContextExtensionKt;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.MainScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.DateUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventBusHelper;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventHideAds;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventShowAds;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.UpdateEvent;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.mediapicker.MediaPicker;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model class and layout come from createViewModel and getResourceLayout; BaseFragment
 * provides viewModel and getDataBinding().
 */
public class HomeScreenFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    /**
     * Created in initView; checkPermissionBottomSheet dismisses it once the notification
     * permission is also granted.
     */
    private BottomSheetDialog bottomSheetDialog;
    private FrameLayout frAds;
    /**
     * Public static handle on the binding's frAds. initView sets it and onDestroyView clears it,
     * so the static field does not keep a destroyed view alive.
     */
    public static FrameLayout rl_native;
    /**
     * Every use in checkPermissionBottomSheet checks these for null first, so that method also
     * runs when they are absent.
     */
    private AppCompatButton btnStorage, btnNoti;
    private ConstraintLayout ctrSto, ctrNoti;
    /**
     * Main-looper handler. checkPermissionBottomSheet posts runnable to it with a 10 s delay and
     * removes it once a permission is granted.
     */
    private Handler handler;
    private AlphaAnimation animation;
    /**
     * Result of the app-details settings screen started from showGoToSettingsDialog. The result
     * itself is ignored; on return it shows the banner again and, when full ads are on, the native
     * container.
     */
    private final ActivityResultLauncher<Intent> manageAllFilesAccessPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                getDataBinding().bannerHome.setVisibility(View.VISIBLE);
                if (Admob.getInstance().isLoadFullAds()) {
                    getDataBinding().frAds.setVisibility(View.VISIBLE);
                }
            }
    );
    /**
     * Treats a denied permission as permanently denied when the system reports no rationale to
     * show. For example, READ granted but WRITE denied with rationale false sets the flag and
     * stops the scan at WRITE.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                boolean isPermanentlyDenied = false;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    if (!entry.getValue()) {
                        // Check if permission is permanently denied
                        String permission = entry.getKey();
                        // After a denial, shouldShowRequestPermissionRationale returns false when
                        // the system will no longer show the prompt, so only a settings change can
                        // grant it.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), permission)) {
                            isPermanentlyDenied = true;
                            break;
                        }
                    }
                }
                // Undoes the hiding done in requestStoragePermission under the same conditions:
                // banner always, native container only with full ads.
                getDataBinding().bannerHome.setVisibility(View.VISIBLE);
                if (Admob.getInstance().isLoadFullAds()) {
                    getDataBinding().frAds.setVisibility(View.VISIBLE);
                }
                if (isPermanentlyDenied) {
                    showGoToSettingsDialog(getString(R.string.storage_permission_is_permanently_denied_please_enable_it_in_app_settings));
                }
            });
    /**
     * builder and alert are filled by showGoToSetting during initView; alert is shown later by
     * notificationPermissionLauncher.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alert;
    /**
     * Used by showActivity2. Whenever a screen started this way returns, the home native ad is
     * shown or loaded again.
     */
    ActivityResultLauncher<Intent> activityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                showAdsNativeHome();
            }
    );
    private Runnable runnable;
    /**
     * Set to 1 when storage permission is missing and to 2 when only the notification permission
     * is missing, both in checkPermissionBottomSheet.
     */
    private int type = 1;
    /**
     * Selects where checkPermissionBottomSheet navigates: 1 video, 2 image, 3 audio. Any other
     * value dismisses the sheet without navigating. The audio tile sets it to 3.
     */
    private int count = 3;
    /**
     * One bundle reused by the last-visited list and every tile, so each launch carries all keys
     * put so far. key_home_web is overwritten on each web launch, and KEY_HOME on each navigation.
     */
    private Bundle bundle;
    private AppDatabase appDatabase;
    private LastVisitedAdapter lastVisitedAdapter;
    /**
     * If any requested permission is denied, it hides frAds, shows the settings alert and shows
     * frAds again when the alert is dismissed, then returns. If all are granted, or the map is
     * empty, the loop finishes and checkPermissionBottomSheet runs.
     */
    ActivityResultLauncher<String[]> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
                for (Boolean isGranted : permissions.values()) {
                    if (!isGranted) {
                        // With frAds or alert null nothing is shown, but the return below still
                        // skips checkPermissionBottomSheet.
                        if (frAds != null && alert != null) {
                            frAds.setVisibility(View.GONE);
                            alert.show();
                            alert.setOnDismissListener(dialog -> frAds.setVisibility(View.VISIBLE));
                        }
                        return;
                    }
                }
                checkPermissionBottomSheet();
            }
    );

    @Override
    public Class<HomeViewModel> createViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("ttn", "onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment restarts, but unregistering waits for
        // onDestroyView. EventBus rejects a second registration of the same subscriber, so the
        // default bus is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.INSTANCE.register(this);
        }
    }

    /**
     * Sticky delivery hands over the last posted UpdateEvent at registration, so ads still load
     * when "Ads" was posted before this fragment registered. Events with any other name are
     * ignored, and nothing loads without consent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateEvent updateEvent) {
        if (updateEvent.getName().equals("Ads")) {
            Log.d("ttn", "onEvent");
            boolean canRequestAds = ConsentHelper.getInstance(requireActivity()).canRequestAds();
            if (canRequestAds) {
                showAdsNativeHome();
                loadBanner();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHide(EventHideAds hideAds) {
        if (hideAds.getName().equals("hide")) {
            if (AdsInter.isLoadNativeHome)
                getDataBinding().frAds.setVisibility(View.GONE);
            if (AdsInter.isLoadBannerAll)
                getDataBinding().bannerHome.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventShow(EventShowAds showAds) {
        if (showAds.getName().equals("show")) {
            if (AdsInter.isLoadNativeHome)
                getDataBinding().frAds.setVisibility(View.VISIBLE);
            if (AdsInter.isLoadBannerAll)
                getDataBinding().bannerHome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Static references are cleared before the view goes, so neither the AdsInter click
        // callback nor rl_native keeps a destroyed view or fragment reachable.
        rl_native = null;
        AdsInter.onAdsClick = null;
        super.onDestroyView();
        EventBusHelper.INSTANCE.unregister(this);
    }

    @Override
    public void initView() {
        // Reloads the home native ad only for clicks whose source equals the home click source.
        // The lambda returns null to satisfy a Kotlin function type that returns Unit.
        AdsInter.onAdsClick = clickSource -> {
            if (clickSource == AdsInter.getOn_ads_click_home()) {
                showAdsNativeHome();
            }
            return null;
        };
        // hàm này check xem là đã vào home chưa
        new MySharedPreferences(requireContext()).setCheckHome(true);
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CustomAlertBottomSheet);
        handler = new Handler(Looper.getMainLooper());
        // Pulse from full to 20 % opacity over 700 ms, then back, forever; one full cycle takes
        // 1400 ms.
        animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(700);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // Builds the settings alert here because notificationPermissionLauncher shows it later and
        // skips the step while alert is null.
        showGoToSetting();

        // Sets only the starting visibility from the flags. Ad content arrives later through the
        // "Ads" UpdateEvent.
        if (AdsInter.isLoadNativeHome) {
            getDataBinding().frAds.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().frAds.setVisibility(View.GONE);
        }

        if (AdsInter.isLoadBannerAll) {
            getDataBinding().bannerHome.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().bannerHome.setVisibility(View.GONE);
        }

        rl_native = getDataBinding().frAds;
        bundle = new Bundle();
        appDatabase = AppDatabase.Companion.getInstance(requireContext());
        // A row click opens WebCastActivity with the row's link through BaseFragment's
        // showActivity, not showActivity2, and then finishes the host activity.
        lastVisitedAdapter = new LastVisitedAdapter(requireContext(), item -> {
            bundle.putString("key_home_web", item.getLink());
            showActivity(WebCastActivity.class, bundle);
            requireActivity().finish();
            return null;
        }, new ArrayList<>());

        // The adapter starts with an empty list; bindViewModel adds the stored pages once the
        // LiveData emits.
        getDataBinding().rclLastVisited.setHasFixedSize(true);
        getDataBinding().rclLastVisited.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getDataBinding().rclLastVisited.setAdapter(lastVisitedAdapter);

        showOrHideIconSub();
    }

    /**
     * Before the system permission prompt, turns off AppOpenManager's resume handling for
     * MainNewScreenActivity and hides the banner, plus the native container when full ads are on.
     * permissionLauncher's callback shows them again.
     */
    public void requestStoragePermission(Activity activity) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
        getDataBinding().bannerHome.setVisibility(View.GONE);
        if (Admob.getInstance().isLoadFullAds()) {
            getDataBinding().frAds.setVisibility(View.GONE);
        }
        String[] permissions;
        // On API 33 and up only READ_MEDIA_AUDIO is requested. Below that both external-storage
        // permissions are requested, so the callback map then has two entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        permissionLauncher.launch(permissions);
    }

    /**
     * Positive button opens this app's details page through
     * manageAllFilesAccessPermissionLauncher, whose callback shows the ad views again. Negative
     * only closes the dialog.
     */
    private void showGoToSettingsDialog(String title) {
        new AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.permission_required))
                .setMessage(title)
                .setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI carrying this app's package name makes the settings intent
                    // open this app's own details page.
                    intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                    manageAllFilesAccessPermissionLauncher.launch(intent);
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    private void requestPermissionNotification() {
        // Above S_V2 means API 33 or later, where POST_NOTIFICATIONS is a runtime permission. On
        // older versions nothing is requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            notificationPermissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        }
    }

    /**
     * Request code 999 comes from showGoToSetting's settings launch; on return the permission
     * state is checked again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            checkPermissionBottomSheet();
        }
    }

    /**
     * Steps the permission UI forward: storage first, then notifications. With both granted it
     * dismisses the sheet and navigates by count. With one missing it enables the matching button,
     * records it in type and posts runnable 10 s later.
     */
    private void checkPermissionBottomSheet() {
        if (frAds != null) {
            if (AdsInter.isLoadNativePermission) {
                frAds.setVisibility(View.VISIBLE);
            }
        }

        if (btnNoti != null) {
            // Before API 33 notifications need no runtime grant, so the button is hidden whatever
            // the state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextExtensionKt.isNotificationPermissionGranted(requireActivity())) {
                    btnNoti.setVisibility(View.GONE);
                } else {
                    btnNoti.setVisibility(View.VISIBLE);
                }
            } else {
                btnNoti.setVisibility(View.GONE);
            }
        }

        // Storage is granted: grey out and disable the storage button, stop its pulse and pending
        // post, and make the notification button the active one.
        if (ContextExtensionKt.checkAndUpdatePermissions(requireActivity())) {
            if (btnStorage != null && ctrSto != null && btnNoti != null) {
                btnStorage.clearAnimation();
                // removeCallbacks drops every pending post of runnable, including ones queued by
                // earlier calls of this method.
                handler.removeCallbacks(runnable);
                btnStorage.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_per_4));
                btnStorage.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D3D3D3));
                btnNoti.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_per));
                btnNoti.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                ctrSto.setVisibility(View.GONE);
                btnStorage.setEnabled(false);
                btnNoti.setEnabled(true);
            }
            if (ContextExtensionKt.isNotificationPermissionGranted(requireContext())) {
                if (btnNoti != null) {
                    btnNoti.clearAnimation();
                    handler.removeCallbacks(runnable);
                    btnNoti.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_per_4));
                    btnNoti.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_D3D3D3));
                    bottomSheetDialog.dismiss();
                    // Example: the audio tile sets count to 3, so KEY_HOME becomes key_audio
                    // before MainScreenFragment replaces this screen.
                    switch (count) {
                        case 1:
                            bundle.putString("KEY_HOME", "key_video");
                            // replaceFragment takes a Kotlin class reference, so the Java class is
                            // converted with Reflection.createKotlinClass.
                            replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                            break;
                        case 2:
                            bundle.putString("KEY_HOME", "key_image");
                            replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                            break;
                        case 3:
                            bundle.putString("KEY_HOME", "key_audio");
                            replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                            break;
                    }
                }
            } else {
                if (ctrNoti != null) {
                    ctrNoti.setVisibility(View.VISIBLE);
                    type = 2;
                    // Each call posts runnable once more after 10000 ms, so repeated calls queue
                    // several runs until removeCallbacks clears them.
                    handler.postDelayed(runnable, 10000);
                }
            }

        } else {
            if (btnStorage != null && btnNoti != null) {
                btnStorage.setEnabled(true);
                btnNoti.setEnabled(false);
                type = 1;
                handler.postDelayed(runnable, 10000);
            }
        }
    }

    /**
     * Fills the given frame with a native ad when the in-app permission ad flag is on and consent
     * allows requests; otherwise it clears and hides the frame. If loading fails, the frame is
     * emptied but keeps its visibility.
     */
    private void showAdsNativeDialogPermission(FrameLayout frNativeAds) {
        if (AdsInter.isLoadNativePermissionOnApp && ConsentHelper.getInstance(requireContext()).canRequestAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(requireContext(),
                    getString(R.string.native_permission_onapp),
                    new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            View adView;
                            if (Admob.getInstance().isLoadFullAds()) {
                                // Inflating with a null parent drops the root's XML layout params;
                                // the frame gives the view default ones in addView.
                                adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new_3, null);
                            } else {
                                adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new, null);
                            }
                            // The cast needs the root of both ad layouts to be a NativeAdView; any
                            // other root throws ClassCastException.
                            NativeAdView adsView = (NativeAdView) adView;
                            frNativeAds.removeAllViews();
                            frNativeAds.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adsView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            frNativeAds.removeAllViews();
                        }
                    });
        } else {
            frNativeAds.removeAllViews();
            frNativeAds.setVisibility(View.GONE);
        }
    }

    private void showAdsNativeHome() {
        // requireContext and requireActivity throw once the fragment is detached, so the method
        // returns first in that case.
        if (!isAdded() || getActivity() == null)
            return;
        // All three conditions are needed: home native flag, consent and full ads. If any fails,
        // the else branch empties and hides the container.
        if (AdsInter.isLoadNativeHome && ConsentHelper.getInstance(requireContext()).canRequestAds() && Admob.getInstance().isLoadFullAds()) {
            getDataBinding().frAds.setVisibility(View.VISIBLE);
            // A native ad already held in AdsInter.nativeHome is shown without a new request. It
            // is not cleared here, so later calls show the same ad again.
            if (AdsInter.nativeHome != null) {
                NativeAd nativeAd = AdsInter.nativeHome;
                View adView;
                if (Admob.getInstance().isLoadFullAds()) {
                    adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new_3, null);
                } else {
                    adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new, null);
                }
                NativeAdView adsView = (NativeAdView) adView;
                getDataBinding().frAds.removeAllViews();
                getDataBinding().frAds.addView(adView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adsView);
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(requireContext(),
                        getString(R.string.native_home),
                        new NativeCallback() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                View adView;
                                if (Admob.getInstance().isLoadFullAds()) {
                                    adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new_3, null);
                                } else {
                                    adView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_new, null);
                                }
                                NativeAdView adsView = (NativeAdView) adView;
                                getDataBinding().frAds.removeAllViews();
                                getDataBinding().frAds.addView(adView);
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adsView);
                            }

                            @Override
                            public void onAdFailedToLoad() {
                                getDataBinding().frAds.removeAllViews();
                            }
                        });
            }
        } else {
            if (!isAdded()) return;
            getDataBinding().frAds.removeAllViews();
            getDataBinding().frAds.setVisibility(View.GONE);
        }
    }

    /**
     * Reads one remote-config interval and uses it both as refresh rate and CB fetch interval; for
     * example 30 gives both 30 s. Firebase returns 0 for a missing long key, and the int cast
     * truncates larger values.
     */
    private void loadBanner() {
        if (AdsInter.isLoadBannerAll && ConsentHelper.getInstance(requireContext()).canRequestAds()) {
            BannerPlugin.Config bannerConfig = new BannerPlugin.Config();
            bannerConfig.defaultAdUnitId = getString(R.string.banner_all);
            bannerConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            int interval = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            bannerConfig.setDefaultRefreshRateSec(interval);
            bannerConfig.setDefaultCBFetchIntervalSec(interval);
            // The banner and shimmer views are looked up through the activity, which finds them by
            // id anywhere in its view hierarchy, including this fragment's layout.
            Admob.getInstance().loadBannerPlugin(requireActivity(),
                    requireActivity().findViewById(R.id.banner_home),
                    requireActivity().findViewById(R.id.shimmer_home), bannerConfig);
        } else {
            getDataBinding().bannerHome.setVisibility(View.GONE);
        }
    }

    /**
     * Always attaches extras, an empty Bundle when none is given, and launches through
     * activityResult so the native ad reloads on return.
     */
    void showActivity2(@NonNull Class<?> clzSelected, @Nullable Bundle bundle) {
        Intent intent = new Intent(getActivity(), clzSelected);
        if (bundle != null) {
            intent.putExtras(bundle);
        } else {
            intent.putExtras(new Bundle());
        }
        activityResult.launch(intent);
    }

    @Override
    public void bindViewModel() {
        // The progress view goes to the view model along with the database. The observer is tied
        // to the view lifecycle, so it stops once the view is destroyed and never touches a dead
        // binding.
        viewModel.getDataLastVisited(requireContext(), appDatabase, getDataBinding().progressLoadVisited);
        viewModel.getLiveLastVisited().observe(getViewLifecycleOwner(), weblastVisitedModels -> {
            // Non-empty results are appended with addList and hide the empty label. An empty
            // result only shows the label and leaves the adapter untouched.
            if (weblastVisitedModels.size() > 0) {
                lastVisitedAdapter.addList(weblastVisitedModels);
                getDataBinding().tvEmpty.setVisibility(View.GONE);
            } else {
                getDataBinding().tvEmpty.setVisibility(View.VISIBLE);
            }
        });

        getDataBinding().llVideo.setOnClickListener(v -> {
            Log.d("HomeScreen", "bindViewModel: " + AdsInter.isShowIntervalAdsResume * 1000L);
            // Without storage permission the click only starts the permission request; the user
            // must tap again after granting.
            if (ContextExtensionKt.checkAndUpdatePermissions(requireContext())) {
                new MediaPicker(requireActivity().getActivityResultRegistry(), uri -> {
                    // A duration string of "00:00" counts as unplayable and only shows an error
                    // toast, for example for a file whose duration cannot be read.
                    if (!DateUtils.INSTANCE.getDurationBase(requireContext(), uri.toString()).equals("00:00")) {
                        Intent intent = new Intent(requireContext(), CastVideoAudioScreenActivity.class);
                        // Casting needs a connected TV. Otherwise ConnectToTVActivity opens and
                        // the picked URI is dropped.
                        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                            TypeModel typeModel = new TypeModel(uri.toString());
                            List<TypeModel> videoModelList = new ArrayList<>();
                            videoModelList.add(typeModel);
                            Bundle bundle = new Bundle();
                            // The single picked item is wrapped in a list, and the bundle is
                            // nested under one extra. The MIME type is fixed as video/mp4 whatever
                            // the file.
                            bundle.putParcelableArrayList("intent list video", (ArrayList<? extends Parcelable>) videoModelList);
                            bundle.putString("intent bundle video select", typeModel.getImage());
                            bundle.putString(" intent bundle video path", typeModel.getPath());
                            bundle.putString("intent bundle mime", "video/mp4");
                            bundle.putString("intent bundle activity", "not cast web");
                            intent.putExtra("intent bundle video", bundle);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(requireContext(), ConnectToTVActivity.class));
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }, () -> null).pickVideo();
            } else {
                requestStoragePermission(requireActivity());
            }
        });

        getDataBinding().llImage.setOnClickListener(v -> {
            if (ContextExtensionKt.checkAndUpdatePermissions(requireContext())) {
                new MediaPicker(requireActivity().getActivityResultRegistry(), uri -> {
                    Intent intent = new Intent(requireContext(), CastPhotoScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                        ArrayList<TypeModel> typeModels = new ArrayList<>();
                        TypeModel photoModel = new TypeModel(uri.toString());
                        typeModels.add(photoModel);
                        // Name, size and extension come from the TypeModel's path. File.length()
                        // returns 0 for a missing or unreadable file, giving a size for 0 bytes.
                        File file = new File(photoModel.getPath());
                        photoModel.setImage(uri.toString());
                        photoModel.setName(file.getName());
                        photoModel.setSize(DateUtils.INSTANCE.convertByteToMB(file.length()));
                        // The extension is the text after the last dot: "beach.photo.jpg" gives
                        // "jpg". A name without a dot gives lastIndexOf -1 plus 1 = 0, so the
                        // whole name.
                        photoModel.setDataType(file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()));

                        if (typeModels.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("intent list image", (ArrayList<? extends Parcelable>) typeModels);
                            bundle.putString("intent bundle photo select", photoModel.getImage());
                            bundle.putString("intent bundle photo name", photoModel.getName());
                            bundle.putString("intent bundle photo date created", photoModel.getDateCreated());
                            bundle.putString("intent bundle photo path", photoModel.getPath());
                            bundle.putString("intent bundle photo path", photoModel.getPath());
                            bundle.putString("intent bundle photo type", photoModel.getDataType());
                            intent.putExtra("intent bundle photo", bundle);
                            startActivity(intent);

                            // A running ForegroundService is stopped before the new start, so the
                            // service begins again with the newly picked photo and list as extras.
                            Intent forgroundServiceIntent = new Intent(requireContext(), ForegroundService.class);
                            if (Constants.INSTANCE.isMyServiceRunning(requireContext(), ForegroundService.class)) {
                                requireActivity().stopService(forgroundServiceIntent);
                            }
                            forgroundServiceIntent.putExtra("typeModelToForeGroundService", photoModel);
                            forgroundServiceIntent.putExtra("listTypeModelToForeGroundService", typeModels);
                            requireActivity().startService(forgroundServiceIntent);
                        }
                    } else {
                        startActivity(new Intent(requireContext(), ConnectToTVActivity.class));
                    }
                    return null;
                }, () -> null).pickImage();
            } else {
                requestStoragePermission(requireActivity());
            }
        });

        // Sets count to 3 and opens the audio list. When an interstitial is ready, the
        // item-novideo ad is preferred, then the item ad. Without either, or with no ad ready, it
        // navigates at once.
        getDataBinding().llAudio.setOnClickListener(v -> {
            count = 3;
            if (ContextExtensionKt.checkAndUpdatePermissions(requireContext())) {
                if (AdsInter.checkInterHomeReady()) {
                    if (AdsInter.is_load_inter_item_novideo) {
                        // The third argument is the flag combined with full ads. The lambda does
                        // the navigation when AdsInter invokes it.
                        AdsInter.loadInterHome(requireActivity(), getString(R.string.inter_item_novideo),
                                AdsInter.is_load_inter_item_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                    bundle.putString("KEY_HOME", "key_audio");
                                    replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                                });
                    } else if (AdsInter.isLoadInterItem) {
                        AdsInter.loadInterHome(requireActivity(), getString(R.string.inter_item), AdsInter.isLoadInterItem && Admob.getInstance().isLoadFullAds(), () -> {
                            bundle.putString("KEY_HOME", "key_audio");
                            replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                        });
                    } else {
                        bundle.putString("KEY_HOME", "key_audio");
                        replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                    }
                } else {
                    bundle.putString("KEY_HOME", "key_audio");
                    replaceFragment(Reflection.createKotlinClass(MainScreenFragment.class), bundle, true);
                }
            } else {
                requestStoragePermission(requireActivity());
            }
        });

        // Each web tile puts its fixed site address under key_home_web in the shared bundle,
        // launches WebCastActivity through showActivity2 and finishes the host activity.
        getDataBinding().llYoutube.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.youtube.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llVimeo.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.vimeo.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llBuzzVideo.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.buzzvideos.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llGoogle.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.google.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llSoundCloud.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://soundcloud.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llYahoo.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.yahoo.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llImdb.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.imdb.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llTwitch.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.twitch.tv/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llFox.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.fox.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llLivestream.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://livestream.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        getDataBinding().llEspn.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.espn.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });

        // The More tile opens the same address as the Google tile.
        getDataBinding().llMore.setOnClickListener(v -> {
            bundle.putString("key_home_web", "https://www.google.com/");
            showActivity2(WebCastActivity.class, bundle);
            requireActivity().finish();
        });
    }

    /**
     * Builds, but does not show, an alert that back and outside taps cannot dismiss. Its button
     * opens this app's details page with request code 999, which onActivityResult handles.
     */
    private void showGoToSetting() {
        builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.go_to_setting);
        builder.setMessage(R.string.please_grant_all_permissions);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
                startActivityForResult(intent, 999);
            }
        });

        alert = builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        showOrHideIconSub();
    }

    private void showOrHideIconSub() {
    }

}
