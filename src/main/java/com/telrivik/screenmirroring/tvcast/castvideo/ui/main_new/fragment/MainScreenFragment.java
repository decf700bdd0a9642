/*
 * Shows a three-tab media browser (video, image, audio) in a ViewPager with a custom bottom bar,
 * and manages the TV cast connection shown by the toolbar cast icon. The chosen device lives in a
 * shared slot on Constants. Picking a device in the cast dialog drops any earlier device,
 * registers deviceListener and connects. Listener events are posted to the main looper through
 * app.getOnConnectTV(), which initView points at this fragment, so onConnect, onDisconnect and
 * onFail refresh the icon. Tab styling uses drawables and colours that initView loads, so it
 * relies on initView having run first.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentMainBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.List;

public class MainScreenFragment extends BaseFragment<MainViewModel, FragmentMainBinding> implements IConnectTV {
    /**
     * Created in initView with this fragment as its OnConnectTV target; the device listener and
     * the disconnect dialog send UI updates through it.
     */
    private App app;

    /**
     * Loaded once in initView and handed to changeBackgroundWhenTap; the selected tab gets
     * backgroundSelect and the other two get backgroundUnSelect.
     */
    private Drawable backgroundSelect;
    private Drawable backgroundUnSelect;
    /**
     * Resolved colour ints: color2149FE is used for the selected tab's label and color661C1D1E for
     * the others; both stay 0 until initView runs.
     */
    private int color2149FE = 0;
    private int color661C1D1E = 0;
    /**
     * The "One" icons are used for the selected tab and the "Two" icons for the others, e.g.
     * clickVideo passes drawableVideoOne, drawableImageTwo and drawableAudioTwo.
     */
    private int drawableVideoOne = 0;
    private int drawableVideoTwo = 0;
    private int drawableImageOne = 0;
    private int drawableImageTwo = 0;
    private int drawableAudioOne = 0;
    private int drawableAudioTwo = 0;
    /**
     * Built once by setDialogCast and reused by toggleTvConnection, the feedback flow and
     * onDeviceReady.
     */
    private TV_DialogTelriVik dialogTelriVik;
    /**
     * Rebuilt with the current device name each time toggleTvConnection finds a connected device.
     */
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private TV_DialogFeedback dialogFeedback;
    private boolean checkAdsResume = false;
    /**
     * A single final instance, so the reference passed to removeListener matches the one given to
     * addListener.
     */
    private final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Stores the device before posting, so onConnect's isConnected check reads this
            // device.
            Constants.INSTANCE.setMTV(device);
            // Dialog and view work is posted to the main thread whichever thread the SDK uses to
            // report readiness.
            new Handler(Looper.getMainLooper()).post(() -> {
                app.getOnConnectTV().onConnect();
                // This dereferences dialogTelriVik, so setDialogCast must have run in initView
                // before any device can become ready.
                if(dialogTelriVik.isShowing()){
                    dialogTelriVik.dismiss();
                }
            });

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Clears the shared slot before the icon update is posted, so onResume and
            // toggleTvConnection see no device.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(() -> app.getOnConnectTV().onDisconnect());
        }

        // Ignored: no pairing prompt is shown from this fragment.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Removes the listener, disconnects and empties the slot, then onFail resets the icon
            // and shows a toast.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                }
            });
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }
    };

    @Override
    public Class<MainViewModel> createViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView() {
        // Registers this fragment as the OnConnectTV target, so the posted listener callbacks
        // reach this fragment's views.
        app = new App();
        app.setOnConnectTV(this);
        // Builds the cast dialog before the cast icon's click listener is set, since
        // toggleTvConnection may show it.
        setDialogCast();
        // A null slot means no device was chosen or it was cleared; in both cases the plain cast
        // icon is shown.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
        } else {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
        MainNewScreenActivity.hideToolbar();
        backgroundSelect = requireContext().getDrawable(R.drawable.border_select_bottom_nav);
        backgroundUnSelect = requireContext().getDrawable(R.drawable.border_un_select_bottom_nav);
        drawableVideoOne = R.drawable.ic_video_nav_01;
        drawableVideoTwo = R.drawable.ic_video_nav_02;
        drawableImageOne = R.drawable.ic_image_nav_01;
        drawableImageTwo = R.drawable.ic_image_nav_02;
        drawableAudioOne = R.drawable.ic_audio_nav_01;
        drawableAudioTwo = R.drawable.ic_audio_nav_02;
        color2149FE = requireContext().getColor(R.color.color_2149FE);
        color661C1D1E = requireContext().getColor(R.color.color_1C1D1E_40);

        dataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);
        // The back arrow hands the press to the hosting activity.
        dataBinding.toolbar.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());
        dataBinding.toolbar.imgCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTvConnection();
            }
        });
        loadBanner();
    }

    /**
     * With a connected device, it opens the disconnect dialog; otherwise the Admob isLoadFullAds
     * flag picks between opening ConnectToTVActivity and showing the device dialog in place.
     */
    private void toggleTvConnection(){
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " +Constants.INSTANCE.getMTV().getFriendlyName() );
        } else {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(requireContext(), ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }
        }
    }

    /**
     * Arguments are in video, image, audio order and are colour ints, not resource ids.
     */
    private void changeTextColorWhenTap(int video, int image, int audio) {
        dataBinding.bottomNavMain.tvVideoMain.setTextColor(video);
        dataBinding.bottomNavMain.tvImageMain.setTextColor(image);
        dataBinding.bottomNavMain.tvAudioMain.setTextColor(audio);
    }

    /**
     * Arguments are drawable resource ids in video, image, audio order.
     */
    private void changeImageIconWhenTap(int video, int image, int audio) {
        dataBinding.bottomNavMain.ivVideoMain.setImageResource(video);
        dataBinding.bottomNavMain.ivImageMain.setImageResource(image);
        dataBinding.bottomNavMain.ivAudioMain.setImageResource(audio);
    }

    /**
     * Arguments are Drawable objects in video, image, audio order; an unselected background is the
     * same instance on two views.
     */
    private void changeBackgroundWhenTap(Drawable video, Drawable image, Drawable audio) {
        dataBinding.bottomNavMain.relayVideoMain.setBackground(video);
        dataBinding.bottomNavMain.relayImageMain.setBackground(image);
        dataBinding.bottomNavMain.relayAudioMain.setBackground(audio);
    }
    /**
     * Creates the device dialog; its callbacks open the guide, open the web-browser cast screen,
     * run the feedback flow, close the dialog or connect a device.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(requireActivity(), true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(requireContext(), false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // A new feedback dialog is made on each tap; "not now" closes it and reopens the
                // device dialog.
                dialogFeedback = new TV_DialogFeedback(requireActivity(), false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogTelriVik.show();
                        }
                    }

                    @Override
                    public void onSubmit(String device, String help) {
                        super.onSubmit(device, help);
                        // Both the flag and the app-resume change are applied before the mail app
                        // is launched, so they are in effect when the user comes back.
                        checkAdsResume = true;
                        AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
                        // ACTION_SENDTO with a bare mailto: URI is answered by email apps; the
                        // recipient comes from SharePrefUtils.email1 and the body is the help
                        // text.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);
                        // When no app can handle the intent, nothing starts and the feedback
                        // dialog stays open.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                            dialogFeedback.dismiss();
                        }

                    }
                });
                // The device dialog is closed first so only the feedback dialog is visible.
                dialogTelriVik.dismiss();
                dialogFeedback.show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(dialogTelriVik.isShowing()){
                    dialogTelriVik.dismiss();
                }
            }

            @Override
            public void onClickDevice(ConnectableDevice device) {
                super.onClickDevice(device);
                // The old device's listener is removed before it disconnects, so its disconnect
                // event cannot run connectEnded and clear the slot that is about to hold the new
                // device.
                if(Constants.INSTANCE.getMTV() != null){
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(device);
                // The listener is attached before connect() so a quick onDeviceReady is not
                // missed.
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    private void setDialogDisconnectTV(String name) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(requireActivity(), false, name, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                // With a device present, it is disconnected if connected, its listener is removed
                // in either case, the slot is emptied, and the icon reset is posted explicitly.
                if(Constants.INSTANCE.getMTV() != null){
                    if(Constants.INSTANCE.getMTV().isConnected()){
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper()).post(() -> app.getOnConnectTV().onDisconnect());
                }
                if(dialogDisconnectTv.isShowing()){
                    dialogDisconnectTv.dismiss();
                }

            }
        });
        dialogDisconnectTv.show();
    }

    @Override
    public void onConnect() {
        try {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
            if(Constants.INSTANCE.getMTV().isConnected()){
                Toast.makeText(requireContext(), getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
    }

    @Override
    public void onFail() {
        dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        // requireContext throws if the fragment is no longer attached when the posted failure
        // arrives.
        Toast.makeText(requireContext(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The device argument is used only for the log line; the cleanup works on the shared slot.
     */
    private void connectFailed(ConnectableDevice device) {

        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());
        }


        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    private void connectEnded(ConnectableDevice device) {
        // The try/catch covers an empty slot, where getMTV() returns null and removeListener would
        // throw.
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNativeMain();
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
        } else {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
    }


    @Override
    public void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public void bindViewModel() {
        // Child fragment manager, because the pages are nested fragments; positions 0, 1 and 2
        // match the video, image and audio tab clicks below.
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getChildFragmentManager());
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                clickAudio();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing arguments bundle or KEY_HOME value throws a NullPointerException that is
        // caught, leaving the pager on its default page.
        try {
            if (getArguments().getString("KEY_HOME").equals("key_audio")) {
                dataBinding.viewPager.setCurrentItem(0);
                clickAudio();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each tab click moves the pager first, then restyles the bar and toolbar title for that
        // tab.
        dataBinding.bottomNavMain.linearVideoMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(0);
            clickVideo();
        });
        dataBinding.bottomNavMain.linearImageMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(1);
            clickImage();
        });
        dataBinding.bottomNavMain.linearAudioMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(2);
            clickAudio();
        });

    }


    /**
     * Video selected: backgroundSelect, drawableVideoOne and color2149FE go to the video tab, the
     * unselected set to image and audio.
     */
    private void clickVideo() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.videos));
        changeBackgroundWhenTap(backgroundSelect, backgroundUnSelect, backgroundUnSelect);
        changeImageIconWhenTap(drawableVideoOne, drawableImageTwo, drawableAudioTwo);
        changeTextColorWhenTap(color2149FE, color661C1D1E, color661C1D1E);
    }

    /**
     * Same pattern as clickVideo with the image tab in the selected position.
     */
    private void clickImage() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.image));
        changeBackgroundWhenTap(backgroundUnSelect, backgroundSelect, backgroundUnSelect);
        changeImageIconWhenTap(drawableVideoTwo, drawableImageOne, drawableAudioTwo);
        changeTextColorWhenTap(color661C1D1E, color2149FE, color661C1D1E);
    }

    /**
     * Same pattern with the audio tab selected.
     */
    private void clickAudio() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.audios));
        changeBackgroundWhenTap(backgroundUnSelect, backgroundUnSelect, backgroundSelect);
        changeImageIconWhenTap(drawableVideoTwo, drawableImageTwo, drawableAudioOne);
        changeTextColorWhenTap(color661C1D1E, color661C1D1E, color2149FE);
    }

    private void loadNativeMain() {

    }


    private void showHideNative() {

    }

    private void loadBanner() {
        // Any one of no network, consent not allowing ad requests, or AdsInter.isLoadBannerAll
        // being false hides both the banner and the view1 divider.
        if (!Constants.INSTANCE.haveNetworkConnection(requireContext()) || !ConsentHelper.getInstance(requireActivity()).canRequestAds() || !AdsInter.isLoadBannerAll) {
            dataBinding.bannerMain.setVisibility(View.GONE);
            dataBinding.view1.setVisibility(View.GONE);
        } else {
            BannerPlugin.Config config = new BannerPlugin.Config();
            config.defaultAdUnitId = getString(R.string.banner_all);
            // Adaptive banner type with the ad unit id taken from the banner_all string resource.
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive;

            // Refresh rate and CB fetch interval both come from remote config
            int cb_fetch_interval = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            config.setDefaultRefreshRateSec(cb_fetch_interval);
            config.setDefaultCBFetchIntervalSec(cb_fetch_interval);

            // The banner container and its shimmer placeholder are looked up by id through the
            // activity's view tree, not through dataBinding.
            Admob.getInstance().loadBannerPlugin(requireActivity(), requireActivity().findViewById(R.id.banner_main), requireActivity().findViewById(R.id.shimmer_main), config);

        }
    }
}
