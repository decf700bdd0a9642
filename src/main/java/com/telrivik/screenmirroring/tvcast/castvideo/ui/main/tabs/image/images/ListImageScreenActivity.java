/*
 * Shows the images of one folder in a grid and casts a tapped image to the connected TV, and also
 * runs the TV connect and disconnect flow from the toolbar. initView sets up the banner, the
 * back-exit dialog, the adapter, the cast dialog and the cast icon. bindViewModel loads the images
 * from the launching intent and appends each non-empty batch to both the adapter and listImage.
 * The TV connection lives in the shared Constants.INSTANCE MTV field. deviceListener reacts to
 * that device's events and posts UI updates to the main thread, which reach onConnect,
 * onDisconnect and onFail through the App object's IConnectTV.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityListImageBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.adapter.ListImageFolderAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.reflect.KClass;

public class ListImageScreenActivity extends BaseActivity<ListImageViewModel, ActivityListImageBinding>
        implements IConnectTV {
    private static final String TAG = "ListImageScreenActivity";
    private ListImageFolderAdapter listImageFolderAdapter;
    /**
     * Mirrors the adapter's contents. Taps send it whole to the cast screen and the foreground
     * service, and a tap does nothing while it is empty.
     */
    private ArrayList<TypeModel> listImage = new ArrayList<>();

    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogFeedback dialogFeedback;

    private TV_DialogDisconnectTV dialogDisconnectTv;

    private App app;

    private DialogBack dialogBack;
    /**
     * Overwritten in initView with 0 or 1. Only 1 routes back presses through dialogBack.
     */
    private int numRandom = 6;

    @Override
    public Class<ListImageViewModel> createViewModel() {
        return ListImageViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_list_image;
    }

    @Override
    public void initView() {

        // The banner shows only with a network, ad consent and the isLoadBannerAll flag. Otherwise
        // it is hidden.
        if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            BannerPlugin.Config config = new BannerPlugin.Config();
            config.defaultAdUnitId = getString(R.string.banner_all);
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            // One remote-config value, narrowed to int, sets both the refresh rate and the fetch
            // interval in seconds.
            int intervalLong = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            config.setDefaultRefreshRateSec(intervalLong);
            config.setDefaultCBFetchIntervalSec(intervalLong);
            Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config);
        } else {
            mDataBinding.banner.setVisibility(View.GONE);
        }

        // nextInt(2) yields 0 or 1, so about half of the visits show the exit dialog on back.
        numRandom = new Random().nextInt(2);
        // The first callback confirms exit and the second only dismisses the dialog. On confirm,
        // an interstitial is tried only with a network, full ads, numRandom 1 and a ready home
        // interstitial. The no-video back unit is preferred over inter_back, and every branch ends
        // in finish.
        dialogBack = new DialogBack(ListImageScreenActivity.this, ListImageScreenActivity.this, () -> {
            if (Constants.INSTANCE.haveNetworkConnection(ListImageScreenActivity.this) && Admob.getInstance().isLoadFullAds()) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
                            AdsInter.loadInterHome(ListImageScreenActivity.this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {

                                // Runs after the interstitial, so the app-open ad is held off
                                // before the activity closes.
                                pauseAppResumeAds();
                                finish();
                            });
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(ListImageScreenActivity.this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {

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

            return null;
        }, () -> {
            dialogBack.dismiss();
            return null;
        });

        mDataBinding.toolbarImage.tvToolbar.setText(getString(R.string.Photos));
        mDataBinding.toolbarImage.imgBack.setOnClickListener(view -> {
            onBackPressed();

        });
        mDataBinding.toolbarImage.imgHelp.setVisibility(View.VISIBLE);
        mDataBinding.toolbarImage.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.toolbarImage.imgHelp.setOnClickListener(view -> {
            ListImageScreenActivity.this.startActivity(GuideActivity.Companion.newIntent(ListImageScreenActivity.this, false, false, ""));
        });

        // Casting needs a connected MTV and at least one loaded image. It opens
        // CastPhotoScreenActivity with the full list plus the tapped image's fields. Without a TV,
        // the user is sent to ConnectToTVActivity when full ads are on, or else to the cast
        // dialog.
        listImageFolderAdapter = new ListImageFolderAdapter(this, model -> {
            Intent intent = new Intent(this, CastPhotoScreenActivity.class);
            if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                if (listImage.size() > 0) {
                    Bundle bundleType = new Bundle();
                    bundleType.putParcelableArrayList("intent list image", listImage);
                    bundleType.putString("intent bundle photo select", model.getImage());
                    bundleType.putString("intent bundle photo name", model.getName());
                    bundleType.putString("intent bundle photo date created", model.getDateCreated());
                    bundleType.putString("intent bundle photo path", model.getPath());
                    bundleType.putString("intent bundle photo path", model.getPath());
                    bundleType.putString("intent bundle photo type", model.getDataType());
                    intent.putExtra("intent bundle photo", bundleType);
                    startActivity(intent);
                    Intent intentForeGround = new Intent(this, ForegroundService.class);
                    // A running ForegroundService is stopped first, so the start below launches a
                    // fresh instance carrying the new model and list.
                    if (Constants.INSTANCE.isMyServiceRunning(this, ForegroundService.class)) {
                        stopService(intentForeGround);
                    }
                    intentForeGround.putExtra("typeModelToForeGroundService", model);
                    intentForeGround.putExtra("listTypeModelToForeGroundService", listImage);
                    startService(intentForeGround);
                }
            } else {
                if (Admob.getInstance().isLoadFullAds()) {
                    startActivity(new Intent(this, ConnectToTVActivity.class));
                } else {
                    dialogTelriVik.show();
                }
            }


            return null;
        }, new ArrayList<>());

        mDataBinding.rclListImage.setHasFixedSize(true);
        mDataBinding.rclListImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mDataBinding.rclListImage.setAdapter(listImageFolderAdapter);

        // Registers this activity as the IConnectTV that deviceListener reaches through
        // app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);
        // The cast dialog must exist before any tap or toolbar click can call
        // dialogTelriVik.show().
        setDialogCast();
        // The same icon check is repeated in onResume, so a connection changed on another screen
        // shows up on return.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    /**
     * Disables app-open ads and stamps timeLastShowInter, then re-enables them after
     * isShowIntervalAdsResume seconds. For example, 30 gives a 30000 ms delay.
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
    protected void onResume() {
        super.onResume();
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

    }

    @Override
    public void bindViewModel() {
        // The view model reads the folder extras from the launching intent. Empty batches are
        // ignored, and each non-empty one is appended to both the adapter and listImage so the two
        // stay in step.
        mViewModel.getImageDetails(this, mDataBinding.progressBar, getIntent());
        mViewModel.getLiveListImage().observe(this, imageModel -> {
            if (!imageModel.isEmpty()) {
                listImageFolderAdapter.addList(imageModel);
                listImage.addAll(imageModel);
            }
        });
        mDataBinding.toolbarImage.imgCast.setOnClickListener(v -> toggleTvConnection());


    }

    /**
     * When connected, this shows the disconnect dialog, titled with the device's friendly name.
     * Otherwise it starts the same connect flow as a tap without a TV.
     */
    private void toggleTvConnection() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(this, ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }
        }
    }

    /**
     * Built once in initView. Every callback reuses this one instance.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                ListImageScreenActivity.this.startActivity(GuideActivity.Companion.newIntent(ListImageScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // A fresh feedback dialog is built on each request. The cast dialog is closed
                // before it shows, and "not now" returns to the connect flow.
                dialogFeedback = new TV_DialogFeedback(ListImageScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            if (Admob.getInstance().isLoadFullAds()) {
                                startActivity(new Intent(ListImageScreenActivity.this, ConnectToTVActivity.class));
                            } else {
                                dialogTelriVik.show();
                            }
                        }
                    }

                    @Override
                    public void onSubmit(String deviceCode, String content) {
                        super.onSubmit(deviceCode, content);
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, content);
                        // The email intent starts only if some app can handle it. Otherwise the
                        // feedback dialog stays open.
                        if (emailIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(emailIntent);
                            dialogFeedback.dismiss();
                        }
                    }
                });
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
            public void onClickDevice(ConnectableDevice device) {
                super.onClickDevice(device);

                // Any previous device is disconnected before the new one replaces it. The listener
                // is attached before connect so that the ready or failed events reach
                // deviceListener.
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(device);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    /**
     * Builds and shows a new dialog on each call. Disconnecting removes the listener and clears
     * MTV before the UI is told, so later events from that device are not handled here.
     */
    private void setDialogDisconnectTV(String context) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, context, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);


                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    app.getOnConnectTV().onDisconnect();
                                }
                            });
                }
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }

            }
        });
        dialogDisconnectTv.show();
    }


    /**
     * Device callbacks post their UI work to the main looper, so icon and dialog changes run on
     * the main thread whatever thread reports the event.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {

            Constants.INSTANCE.setMTV(device);

            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onConnect();
                            if (dialogTelriVik.isShowing()) {
                                dialogTelriVik.dismiss();
                            }
                        }
                    });

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Events from a device that is no longer the current MTV only detach this listener and
            // leave the current connection alone.
            if (device != Constants.INSTANCE.getMTV()) {
                device.removeListener(deviceListener);
                return;
            }
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onDisconnect();
                            if (dialogTelriVik.isShowing()) {
                                dialogTelriVik.dismiss();
                            }
                        }
                    });
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Logs the device, then detaches, disconnects and clears MTV before reporting the
            // failure on the main thread.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onFail();
                            if (dialogTelriVik.isShowing()) {
                                dialogTelriVik.dismiss();
                            }
                        }
                    });
        }
    };

    /**
     * The icon is set first. The toast appears only if MTV is still connected, and a null MTV
     * throws inside the try and is printed.
     */
    @Override
    public void onConnect() {
        try {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisconnect() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

    }

    @Override
    public void onFail() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes no action on the device argument beyond the log. The cleanup always targets the
     * current MTV.
     */
    public void connectFailed(ConnectableDevice device) {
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
     * Ignores its argument. If MTV is already null, the resulting exception is caught and printed.
     */
    public void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows dialogBack only when numRandom is 1 and full ads are on. Otherwise the activity closes
     * at once.
     */
    @Override
    public void onBackPressed() {
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show();
        } else {
            finish();
        }

    }

    /**
     * Detaches the listener so the shared device stops calling back into this closed screen. The
     * connection itself stays open for other screens.
     */
    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    /**
     * Base-class hooks this activity leaves empty.
     */
    @Override
    public void initStatusBar() {
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {
    }
}
