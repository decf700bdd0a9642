/*
 * Hosts the main screen: a drawer menu, a toolbar with a cast button, and a fragment container
 * that shows the home fragment when the screen is first bound. TV connection state lives in the
 * device stored on Constants, which other screens also read. The cast button either offers to
 * disconnect that device or opens a device picker. The Connect SDK listener reports connect, fail
 * and disconnect back through the callback registered on the App object, so the toolbar icon and
 * toasts follow the device. Back presses step from the secondary fragment to home, then lead to a
 * rating or quit dialog chosen from stored preferences, and several dialogs hide the home
 * fragment's static native ad container while they are open.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityMainNewBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.ExitDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.RatingDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogExitApp;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.WebServer;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.RecentVideosActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.MainScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home.HomeScreenFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Common;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventBusHelper;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventHideAds;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.EventShowAds;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.UpdateEvent;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Implements NavController.OnDestinationChangedListener only to log destination changes; the
 * IConnectTV methods below update the toolbar cast icon and show toasts.
 */
public class MainNewScreenActivity extends BaseActivity<MainNewScreenViewModel, ActivityMainNewBinding> implements NavController.OnDestinationChangedListener,
        IConnectTV {
    private static final String TAG = "MainNewScreenActivity";
    /**
     * Type of the fragment on screen. It is set when switchFragment creates a fragment, when a
     * fragment reports onFragmentResumed, and on back from MainScreenFragment. The home drawer
     * item and onBackPressed branch on its type.
     */
    private BaseFragment<?, ?> currentFragment;
    /**
     * Static handle to the toolbar container so hideToolbar can be called without an activity
     * reference; it is assigned only at the end of initView, so it is null before that.
     */
    public static RelativeLayout rlMain;
    /**
     * Local web server for casting from the web browser screen; any earlier instance is stopped
     * before a new one is made, and the last one is stopped in onDestroy.
     */
    private WebServer server;

    /**
     * Requires initView to have run first, because that is where rlMain is set.
     */
    public static void hideToolbar() {
        rlMain.setVisibility(View.GONE);
    }

    /**
     * Set before the user leaves for the mail app or the review flow, both of which disable
     * app-open ads; the next onResume sees it, re-enables them and clears it.
     */
    private boolean checkAdsResume = false;
    private TV_DialogExitApp dialogExitApp;
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private TV_DialogFeedback dialogFeedback;
    private App app;
    /**
     * The pairing dialogs are built once in setDialogCast; onDeviceReady dismisses whichever of
     * them is showing.
     */
    private AlertDialog alertDialog, pairingAlertDialog, pairingCodeDialog;
    // In-app review
    private ReviewManager manager;
    /**
     * Result of the last successful review-flow request, which launchReviewFlow needs as its
     * argument.
     */
    private ReviewInfo reviewInfo;

    @Override
    public Class<MainNewScreenViewModel> createViewModel() {
        return MainNewScreenViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main_new;
    }

    /**
     * isCheckAds is set when the guide is opened from the cast dialog, so the next onResume leaves
     * the native ad container hidden; while isCheck is true, onResume reloads all native ads once
     * and then clears it.
     */
    private Boolean isCheck = false, isCheckAds = false;

    @Override
    public void initView() {
        // Consent is settled before any ads load; if the current consent state does not allow ads,
        // it is reset before obtainConsentAndShow runs again.
        ConsentHelper consentHelper = ConsentHelper.getInstance(this);
        if (!consentHelper.canLoadAndShowAds()) {
            consentHelper.reset();
        }
        // Runs after the consent flow finishes: loads all native ads, then posts a sticky "Ads"
        // update event.
        consentHelper.obtainConsentAndShow(this, () -> {
            AdsInter.loadNativeAll(this);
            EventBusHelper.INSTANCE.postSticky(new UpdateEvent("Ads"));
        });
        // Registers this activity as the connection callback on an App instance; the device
        // listener below reaches the activity only through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);
        // Must run before toggleTvConnection or the device listener is used, since both call
        // methods on the dialogs it creates.
        setDialogCast();
        mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
        // Sets the cast icon from the stored device at startup. The connected toast shows only
        // while the splash flag is true, and the flag is cleared in both branches, so it appears
        // at most once per flag set.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);
            if (SplashScreenActivity.isShowConnect) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
                SplashScreenActivity.isShowConnect = false;
            }
        } else {
            SplashScreenActivity.isShowConnect = false;
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }

        showHideSub();
        rlMain = mDataBinding.toolbarMain.rlMain;
    }

    /**
     * Cast button action. It hides the home native ad container first, then with a connected
     * device opens the disconnect dialog titled with its friendly name. Otherwise it opens the
     * connect screen when Admob reports full ads loaded, or the in-place device picker when they
     * are not. The dialogs' dismiss listeners, or onResume after the connect screen, make the
     * container visible again. Both pairing dialogs' Cancel buttons also call it.
     */
    private void toggleTvConnection() {
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
        }
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // For example, a device named "Living Room" gives the status text "Connect to Living
            // Room".
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(MainNewScreenActivity.this, ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }

        }
    }

    /**
     * Builds the device picker dialog with its callbacks, plus the two pairing dialogs, once per
     * activity instance.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                // Flags the trip to the guide so onResume keeps the native ad container hidden
                // when the user comes back.
                isCheckAds = true;
                startActivity(GuideActivity.Companion.newIntent(MainNewScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                // Only one server is kept. The previous one is stopped first, since a new one
                // could not listen on the same default port while the old one still holds it.
                if (server != null) {
                    server.stop();
                }
                server = new WebServer(null, "", Constants.INSTANCE.getDEFAULT_SERVER_PORT());
                // If start throws IOException, the trace is printed and the browser screen is
                // still opened.
                try {
                    server.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // A new feedback dialog is created on every tap. Not now returns to the device
                // picker, and Submit hands the feedback text to a mail app.
                dialogFeedback = new TV_DialogFeedback(MainNewScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogTelriVik.show();
                        }
                    }

                    @Override
                    public void onSubmit(String phone, String feedback) {
                        super.onSubmit(phone, feedback);
                        // Leaving for the mail app disables app-open ads; checkAdsResume tells
                        // onResume to turn them back on.
                        checkAdsResume = true;
                        AppOpenManager.getInstance().disableAppResume();
                        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                        // recipient, subject and body travel as extras.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, feedback);
                        // resolveActivity returns null when no app can handle the intent. Then
                        // nothing is launched, but the picker is still dismissed below.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        dialogTelriVik.dismiss();
                    }
                });
                // The picker is dismissed before the feedback dialog opens, so the picker's
                // dismiss listener makes the native container visible again behind it.
                dialogTelriVik.dismiss();
                dialogFeedback.show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogTelriVik.isShowing()) {
                    dialogTelriVik.dismiss();
                }
            }

            @Override
            public void onClickDevice(ConnectableDevice connectableDevice) {
                super.onClickDevice(connectableDevice);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(connectableDevice);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
        // Restores the native ad container that toggleTvConnection hid before showing the picker.
        dialogTelriVik.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (HomeScreenFragment.rl_native != null) {
                    HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
                }
            }
        });

        // Cancel calls toggleTvConnection. With a device still connected that opens the disconnect
        // dialog; otherwise the picker or the connect screen opens again.
        pairingAlertDialog = new AlertDialog.Builder(this).setTitle("Pairing with TV").setMessage("Please confirm the connection on your TV").setPositiveButton("Okay", null).setNegativeButton("Cancel", (dialog, which) -> {
            toggleTvConnection();
        }).create();

        // One EditText is created here and reused by the pairing-code dialog on every showing, so
        // text from an earlier attempt stays in it.
        final EditText txtPairingCode = new EditText(this);
        txtPairingCode.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        pairingCodeDialog = new AlertDialog.Builder(this).setTitle("Enter Pairing Code on TV").setView(txtPairingCode).setPositiveButton("OK", (dialog, which) -> {
            // The code is sent only while a device is stored, trimmed first, so " 1234 " is sent
            // as "1234". The keyboard is then hidden through the field's window token.
            if (Constants.INSTANCE.getMTV() != null) {
                String value = txtPairingCode.getText().toString().trim();
                Constants.INSTANCE.getMTV().sendPairingKey(value);
                imm.hideSoftInputFromWindow(txtPairingCode.getWindowToken(), 0);
            }
        }).setNegativeButton("Cancel", (dialog, which) -> {
            toggleTvConnection();
            imm.hideSoftInputFromWindow(txtPairingCode.getWindowToken(), 0);
        }).create();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart: " + Common.countRateHome);
        if (dialogFeedback != null) dialogFeedback.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Common.countRateHome = 0;
        if (server != null) {
            server.stop();
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
    }

    /**
     * Creates a new disconnect dialog on each call with the given status text and shows it at
     * once.
     */
    private void setDialogDisconnectTV(String status) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, status, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                // Disconnects only if the device is still connected, but always detaches the
                // listener and clears the stored device. The UI callback is posted to the main
                // looper, as the listener's own callbacks are.
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper()).post(() -> app.getOnConnectTV().onDisconnect());
                }

                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }
            }
        });
        // Makes the native ad container visible again once the disconnect dialog closes, however
        // it was closed.
        dialogDisconnectTv.setOnDismissListener(dialog -> {
            if (HomeScreenFragment.rl_native != null) {
                HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
            }
        });
        dialogDisconnectTv.show();

    }


    /**
     * Connect SDK listener added to each device chosen in onClickDevice. Callbacks update the
     * stored device first, then post UI work to the main looper so it runs on the main thread
     * whichever thread the callback arrives on.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Passes the stored device, not the callback's device argument, to connectFailed,
            // which logs, detaches, disconnects and clears it before the fail toast is posted.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                }
            });
        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Closes any pairing prompt, then stores the ready device in place of whatever was
            // stored. The connected callback runs and the picker closes on the main thread.
            if (pairingAlertDialog.isShowing()) {
                pairingAlertDialog.dismiss();
            }

            if (pairingCodeDialog.isShowing()) {
                pairingCodeDialog.dismiss();
            }

            Constants.INSTANCE.setMTV(device);

            new Handler(Looper.getMainLooper()).post(() -> {
                app.getOnConnectTV().onConnect();
                if (dialogTelriVik.isShowing()) {
                    dialogTelriVik.dismiss();
                }
            });
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Detaches and clears the stored device, then posts the disconnect callback that
            // resets the cast icon.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(() -> {
                app.getOnConnectTV().onDisconnect();
            });
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }


    };

    /**
     * Logs the device's IP address when the argument is non-null. Cleanup works on the stored
     * device, so a null argument only skips the log line.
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

    /**
     * Detaches and clears the stored device without calling disconnect. When no device is stored,
     * getMTV() returns null and the resulting exception is caught and printed.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCheck) {
            isCheck = false;
            AdsInter.loadNativeAll(this);
        }
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
        }

        // Checked after the container has been made visible, so a return from the guide overrides
        // that and hides it again.
        if (isCheckAds) {
            Log.d("ttn", "isCheckAds :" + isCheckAds);
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
            isCheckAds = false;
        }
        // Undoes disableAppResumeWithActivity, which the permission dialog calls before leaving
        // for a permission request or the settings screen.
        AppOpenManager.getInstance().enableAppResumeWithActivity(MainNewScreenActivity.class);
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
            checkAdsResume = false;
        }
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);

        } else {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
        showHideSub();
    }

    @Override
    public void onConnect() {
        try {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
    }

    @Override
    public void onFail() {
        // Resets the cast icon and shows the failure toast; it is posted from onConnectionFailed
        // after the stored device has been cleared.
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindViewModel() {
        switchFragment(Reflection.createKotlinClass(HomeScreenFragment.class), null, false);
        mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
        mDataBinding.toolbarMain.ivTabMenu.setVisibility(View.VISIBLE);
        mDataBinding.toolbarMain.ivTabMenu.setOnClickListener(v -> {
            mDataBinding.drawerLayout.openDrawer(Gravity.START);

        });
        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // Opening the drawer posts a sticky hide event; closing it posts a sticky show event.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                EventBusHelper.INSTANCE.postSticky(new EventHideAds("hide"));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

                EventBusHelper.INSTANCE.postSticky(new EventShowAds("show"));
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mDataBinding.layoutContent.relayHome.setOnClickListener(v -> {
            // When home is already showing, the item only closes the drawer; otherwise it calls
            // showActivity for this activity.
            if (currentFragment instanceof HomeScreenFragment) {
                mDataBinding.drawerLayout.closeDrawer(Gravity.START);
            } else {
                showActivity(MainNewScreenActivity.class, null);
            }

        });
        mDataBinding.layoutContent.relayRecentVideos.setOnClickListener(v -> {
            showActivity(RecentVideosActivity.class, null);
        });
        mDataBinding.layoutContent.relayGetPremium.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("key_screen", "key_main_new");
            // Picks the subscription screen from the stored version string: "v0" opens
            // SubPremiumScreenActivity and any other value opens SubVerTwoScreenActivity. This
            // activity finishes right after.
            if (Constants.INSTANCE.getVerSub().equals("v0")){
                showActivity(SubPremiumScreenActivity.class, bundle);
            } else {
                showActivity(SubVerTwoScreenActivity.class, bundle);
            }
            finish();
        });
        mDataBinding.layoutContent.relayPlaylist.setOnClickListener(v -> {
            showActivity(PlaylistActivity.class, null);
        });
        mDataBinding.layoutContent.relayWebCast.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The web cast screen receives its starting address under the key "key_home_web".
            bundle.putString("key_home_web", "https://www.google.com/");
            showActivity(WebCastActivity.class, bundle);
        });
        mDataBinding.layoutContent.relaySettings.setOnClickListener(v -> showActivity(SettingsScreenActivity.class, null));
        mDataBinding.layoutContent.relayWebHistory.setOnClickListener(v -> showActivity(WebHistoryActivity.class, null));
        mDataBinding.layoutContent.relayHelp.setOnClickListener(v -> startActivity(GuideActivity.Companion.newIntent(this, false, false, "")));
        mDataBinding.toolbarMain.imgMediaCast.setOnClickListener(v -> toggleTvConnection());
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Log.d("MainNewScreenActivity", "onDestinationChanged: ");
    }


    @Override
    public void onFragmentResumed(@NonNull BaseFragment<?, ?> fragment) {
        currentFragment = fragment;
    }

    @Override
    public void switchFragment(@NonNull KClass<?> kClass, @Nullable Bundle bundle, boolean addToBackStack) {
        BaseFragment fragment;
        if (kClass.equals(Reflection.createKotlinClass(HomeScreenFragment.class))) {
            // The home fragment always brings the toolbar back, in case a caller hid it through
            // hideToolbar.
            mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
            fragment = new HomeScreenFragment();
        } else if (kClass.equals(Reflection.createKotlinClass(MainScreenFragment.class))) {
            fragment = new MainScreenFragment();
        } else {
            throw new Resources.NotFoundException("Expecting extras");
        }
        currentFragment = fragment;
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String TAG = fragment.getTAG();
        fragmentTransaction.replace(R.id.main_nav_fragment, fragment, TAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(TAG);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            mDataBinding.drawerLayout.closeDrawer(Gravity.START);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof MainScreenFragment) {
            getSupportFragmentManager().popBackStack();
            currentFragment = new HomeScreenFragment();
            if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);

            } else {
                mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
            }
            mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
        } else {
            // Users already marked as rated always get the quit dialog. Otherwise the stored open
            // count decides: count 3 opens the rating dialog set to close the app, while count 4
            // opens the quit dialog.
            if (SharePrefUtils.isRated(this)) {
                showQuitDialog();
            } else {
                int countOpenApp = SharePrefUtils.getCountOpenApp(this);
                Log.e("TAG", "onBackPressed: " + countOpenApp);
                // Ask for a rating on the 1st, 3rd, 5th and 7th app opening
                if (countOpenApp == 1 || countOpenApp == 3 || countOpenApp == 5 || countOpenApp == 7) {
                    showRateDialog(true);
                } else {
                    showQuitDialog();
                }
            }
        }


    }

    /**
     * version selects text and action: 3 requests READ_MEDIA_AUDIO, 2 requests both external
     * storage permissions, and any other value opens this app's settings page with request code
     * 1117. Values 2 and 3 share the second title, and both permission requests use code 101.
     * App-open ads are disabled for this activity before leaving, and onResume re-enables them.
     */
    private void showDialogPermission(int version) {
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
        }
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_permission);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable: back presses and outside taps leave it open.
        dialog.setCancelable(false);

        TextView tVAllow = (TextView) dialog.findViewById(R.id.tv_allow);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        if (version == 2 || version == 3) {
            tv_title.setText(getString(R.string.Please_grant_all_permissions2));
        } else {
            tv_title.setText(getString(R.string.Please_grant_all_permissions1));
        }
        tVAllow.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
            if (version == 3) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 101);
            } else if (version == 2) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                startActivityForResult(intent, 1117);
            }

            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialogInterface -> {
        });
        dialog.show();
    }

    /**
     * With isFinish true the dialog was opened on the way out. The send, later and cancel choices
     * then end the task through finishAffinity, as does the rating path once the review flow
     * completes or its request fails. The dismiss listener leaves the native container hidden in
     * that case; with isFinish false it shows the container again.
     */
    public void showRateDialog(boolean isFinish) {
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
        }
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.init(this, new RatingDialog.OnPress() {
            @Override
            public void send() {
                // Disables app-open ads for the trip out and records the rating, so later back
                // presses go straight to the quit dialog.
                checkAdsResume = true;
                AppOpenManager.getInstance().disableAppResume();
                ratingDialog.dismiss();
                try {
                    SharePrefUtils.forceRated(MainNewScreenActivity.this);
                    if (isFinish) {
                        finishAffinity();
                    }
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(MainNewScreenActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void rating() {
                // Requests review info from the Play in-app review API. On success it launches the
                // flow, and only when the flow completes successfully does it record the rating
                // and close. If the request fails, the dialog closes without recording a rating.
                manager = ReviewManagerFactory.create(MainNewScreenActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        checkAdsResume = true;
                        AppOpenManager.getInstance().disableAppResume();
                        // We got the ReviewInfo object
                        reviewInfo = task.getResult();
                        Log.e("ReviewInfo", "" + reviewInfo.toString());
                        Task<Void> flow = manager.launchReviewFlow(MainNewScreenActivity.this, reviewInfo);
                        flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                SharePrefUtils.forceRated(MainNewScreenActivity.this);
                                ratingDialog.dismiss();
                                if (isFinish) {
                                    finishAffinity();
                                }
                            }
                        });
                    } else {
                        ratingDialog.dismiss();
                        if (isFinish) {
                            finishAffinity();
                        }
                    }
                });

            }

            @Override
            public void cancel() {
                if (isFinish) {
                    // Exiting without rating records another app open before the task is closed,
                    // which changes the count that onBackPressed checks next time.
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    finishAffinity();
                }
            }

            @Override
            public void later() {
                ratingDialog.dismiss();
                if (isFinish) {
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    finishAffinity();
                }
            }
        });

        try {
            ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // When finishing, the container stays hidden because the whole task is
                    // closing.
                    if (isFinish) {
                        return;
                    }
                    if (HomeScreenFragment.rl_native != null) {
                        HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
                    }
                }
            });
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exit records an app open and closes the task, but only while the dialog is showing; Cancel
     * dismisses it and makes the native container visible again.
     */
    public void showDialogExit() {
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
        }
        dialogExitApp = new TV_DialogExitApp(this, false, new DialogCallback() {
            @Override
            public void onExit() {
                super.onExit();
                if (dialogExitApp.isShowing()) {
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    dialogExitApp.dismiss();
                    finishAffinity();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogExitApp.isShowing()) {
                    dialogExitApp.dismiss();
                }

                if (HomeScreenFragment.rl_native != null) {
                    HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
                }
            }
        });
        dialogExitApp.show();
    }

    /**
     * Yes closes the whole task without recording an app open, unlike showDialogExit. The native
     * container is hidden while the dialog is open and comes back on dismiss only if
     * AdsInter.isLoadNativeHome is true.
     */
    private void showQuitDialog() {
        ExitDialog dialog = new ExitDialog(this);
        dialog.init(new ExitDialog.OnPress() {
            @Override
            public void yes() {
                dialog.dismiss();
                finishAffinity();
            }

            @Override
            public void no() {
                dialog.dismiss();
            }
        });
        if (HomeScreenFragment.rl_native != null) {
            HomeScreenFragment.rl_native.setVisibility(View.GONE);
        }
        dialog.setOnDismissListener(dialogInterface -> {
            if (HomeScreenFragment.rl_native != null && AdsInter.isLoadNativeHome) {
                HomeScreenFragment.rl_native.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    private void showHideSub() {
    }

    @Override
    public void initStatusBar() {

    }


    public void loadInterWebCast() {

    }
}
