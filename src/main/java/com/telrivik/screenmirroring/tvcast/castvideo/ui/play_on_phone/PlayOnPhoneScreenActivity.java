/*
 * Plays one local or content video at a time with ExoPlayer, starting from the item and playlist
 * passed in the launching intent, and wraps the player with rotate, lock, mute, playlist, share
 * and cast controls. initView reads the extras, sets up the ad banner and the back dialog, and
 * caches any connected device. bindViewModel then builds the first player and attaches the click
 * handlers. setUpExoPlayer runs again for every playlist pick and every end-of-track advance; each
 * run replaces the player and updates the shared uri and playPosition fields. Cast state lives in
 * the shared Constants.INSTANCE device: deviceListener reacts to connection events and reaches
 * this activity's IConnectTV methods through app.getOnConnectTV(). When a device is connected, the
 * cast button hands the current item and list to the cast screen and a foreground service, then
 * closes this screen.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.IClickBSPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPlayOnPhoneBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.reflect.KClass;

/**
 * Implements IConnectTV so that the connection callbacks posted by deviceListener can update the
 * cast icon and the cached MediaPlayer capability on this screen.
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class PlayOnPhoneScreenActivity extends BaseActivity<PlayOnPhoneViewModel, ActivityPlayOnPhoneBinding> implements IConnectTV {
    private static final String TAG = "PlayOnPhoneScreenActivity";
    private String uri = "";
    private String shareUri = "";
    // These are click counters that only matter by parity, and they are never reset. An odd
    // checkAutoRotate means sensor rotation is on, an odd checkLockScreen means the controls are
    // locked, and an odd checkMute means the player is muted.
    private int checkAutoRotate = 0;
    private int checkLockScreen = 0;
    private int checkMute = 0;
    private float currentVolume = 0;
    // Seek step in milliseconds, used for both rewind and fast forward. It starts at 15000 and
    // initView replaces it with the stored value, which has the same default.
    private int timeForwardRewind = 15000;
    // Index into listVideo of the item last picked or advanced to. The end-of-track handler
    // recomputes it from the finished path before it uses it.
    private int playPosition = 0;
    // Set once the playlist sheet has been built, so the end-of-track handler calls refreshList
    // only when a sheet exists.
    private boolean checkInitBottomSheetPlaylist = false;
    // Set by the share button. Once it is true, every later onResume turns app-open resume ads
    // back on for this activity.
    private boolean isResume = false;
    // Holds the last orientation reported to onConfigurationChanged, so onResume can reapply the
    // matching fullscreen flags.
    private boolean checkRotate = false;
    private ExoPlayer simpleExoPlayer;
    private TextView tvTitle, tvAutoRotate, tvMute;
    private ImageView btnBack, btnCast, btnShare, btnLockScreen, btnPlayList, imgAutoRotate, imgMute, exoPlay, exoRew, exoFfwd, exoPause;
    private LinearLayout btnAutoRotate, btnMute;
    private MediaPlayer mediaPlayer;
    private MediaControl mediaControl;
    private VolumeControl volumeControl;
    private TypeModel typeModel;
    private DialogBack dialogBack;
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private ArrayList<TypeModel> listVideo;
    private TV_BottomSheetPlaylist bottomSheetPlaylist;
    private SharedPreferences prefs;
    private TV_DialogFeedback dialogFeedback;
    private App app;
    // initView overwrites this with 0 or 1. Only the value 1, together with full ads enabled,
    // routes back navigation through dialogBack.
    private int numRandom = 6;

    @Override
    public Class<PlayOnPhoneViewModel> createViewModel() {
        return PlayOnPhoneViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_play_on_phone;
    }

    @Override
    public void initStatusBar() {

    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void initView() {
        // The banner is shown only when there is a network connection, ads may be requested under
        // consent, and AdsInter.isLoadBannerAll is set. In every other case both the banner and
        // view1 are hidden.
        if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            mDataBinding.view1.setVisibility(View.VISIBLE);
            BannerPlugin.Config config = new BannerPlugin.Config();
            config.defaultAdUnitId = getString(R.string.banner_all);
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            // The remote config long is cast to int and used both as the banner refresh rate and
            // as its fetch interval, in seconds.
            int refreshRate = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            config.setDefaultRefreshRateSec(refreshRate);
            config.setDefaultCBFetchIntervalSec(refreshRate);
            Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config);
        } else {
            mDataBinding.banner.setVisibility(View.GONE);
            mDataBinding.view1.setVisibility(View.GONE);
        }

        // The loop below and later code dereference both typeModel and listVideo, so the launching
        // intent has to carry both extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeModel = (TypeModel) bundle.getParcelable("bundle video play on phone");
            listVideo = bundle.getParcelableArrayList("bundle list video play on phone");
        }

        // Marks every entry whose path equals the starting item's path as selected. Other entries
        // keep whatever select flag they arrived with.
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).getPath().equals(typeModel.getPath())) {
                listVideo.get(i).setSelect(true);
            }
        }

        // nextInt(2) yields 0 or 1 with equal chance, so dialogBack is a possible route on about
        // half of the screen openings.
        numRandom = new Random().nextInt(2);

        // The first callback runs when the user confirms leaving. It checks network and full ads,
        // then numRandom == 1, then that an inter ad is ready. It prefers the no-video back unit
        // over the plain back unit, and on those ad paths finish runs in the ad's completion
        // callback. Every other branch finishes at once, and each branch returns null.
        dialogBack = new DialogBack(this, this, () -> {
            if (Constants.INSTANCE.haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                pauseAppResumeAds();
                                finish();
                            });
                            return null;
                        } else {
                            if (AdsInter.isLoadInterBack) {
                                AdsInter.loadInterHome(this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
                                    pauseAppResumeAds();
                                    finish();
                                });
                                return null;
                            } else {
                                pauseAppResumeAds();
                                finish();
                                return null;
                            }
                        }
                    } else {
                        finish();
                        return null;
                    }
                } else {
                    finish();
                    return null;
                }
            } else {
                finish();
                return null;
            }
        }, () -> {
            dialogBack.dismiss();
            return null;
        });

        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        btnCast = findViewById(R.id.btn_cast);
        btnShare = findViewById(R.id.btn_share);
        btnAutoRotate = findViewById(R.id.btn_auto_rotate);
        btnMute = findViewById(R.id.btn_mute);
        imgAutoRotate = findViewById(R.id.img_auto_rotate);
        imgMute = findViewById(R.id.img_mute);
        tvAutoRotate = findViewById(R.id.tv_auto_rotate);
        tvMute = findViewById(R.id.tv_mute);
        btnLockScreen = findViewById(R.id.btn_lock_screen);
        btnPlayList = findViewById(R.id.btn_play_list);
        exoRew = findViewById(R.id.exo_rew);
        exoFfwd = findViewById(R.id.exo_ffwd);
        exoPlay = findViewById(R.id.exo_play);
        exoPause = findViewById(R.id.exo_pause);

        tvTitle.setText(typeModel.getName());

        // This is the same "MY_PRE" file that onConfigurationChanged reads the language from.
        // setUpExoPlayer reads timeForwardRewind when it configures the view's seek buttons.
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        timeForwardRewind = prefs.getInt("timeForwardRewind", 15000);

        // A new App object is created and given this activity as its IConnectTV. deviceListener
        // later calls back through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);

        setDialogCast();

        // When a device is already connected on entry, its media player, media control and volume
        // capabilities are cached and the cast icon shows the connected state.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);
            btnCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    // Turns off app-open resume ads and records the current time as the last interstitial time. It
    // then posts the re-enable to the main looper after AdsInter.isShowIntervalAdsResume seconds;
    // for example, a value of 5 re-enables resume ads 5000 ms later.
    private void pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume();
        AdsInter.timeLastShowInter = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                AppOpenManager.getInstance().enableAppResume();
            }
        }, AdsInter.isShowIntervalAdsResume * 1000L);
    }

    // Closes any feedback dialog still open whenever the activity restarts, for example after
    // returning from the email app that was launched from it.
    @Override
    protected void onRestart() {
        super.onRestart();
        if (dialogFeedback != null) {
            dialogFeedback.dismiss();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void bindViewModel() {
        // uri always names the loaded path. setUpExoPlayer also overwrites it, and both share and
        // cast read it.
        uri = typeModel.getPath();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Set Up ExoPlayer
        setUpExoPlayer(uri);

        // Follows the same rule as onBackPressed: dialogBack is shown only when numRandom is 1 and
        // full ads are enabled; otherwise the screen finishes directly.
        btnBack.setOnClickListener(view -> {
            if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                dialogBack.show();
            } else {
                finish();
            }
        });

        // Ignored while the lock is on (odd checkLockScreen). The first tap makes checkAutoRotate
        // 1 and hands orientation to the sensor. The second makes it 2 and locks the current
        // orientation.
        btnAutoRotate.setOnClickListener(view -> {
            if (checkLockScreen % 2 == 0) {
                checkAutoRotate++;
                if (checkAutoRotate % 2 != 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    imgAutoRotate.setImageResource(R.drawable.ic_rotate_play_on_phone);
                    tvAutoRotate.setText(getString(R.string.auto_rotate_off));
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    imgAutoRotate.setImageResource(R.drawable.ic_no_rotate_play_on_phone);
                    tvAutoRotate.setText(getString(R.string.auto_rotate_on));
                }
            }
        });

        // An odd count locks the orientation and disables the rotate, mute, seek, play, pause,
        // playlist, cast and share controls. An even count re-enables them. The lock button itself
        // is never disabled, so it can always undo the lock.
        btnLockScreen.setOnClickListener(view -> {
            checkLockScreen++;
            if (checkLockScreen % 2 == 0) {
                btnLockScreen.setImageResource(R.drawable.ic_unlock_play_on_phone);
                btnAutoRotate.setEnabled(true);
                btnMute.setEnabled(true);
                exoRew.setEnabled(true);
                exoFfwd.setEnabled(true);
                exoPlay.setEnabled(true);
                exoPause.setEnabled(true);
                btnPlayList.setEnabled(true);
                btnCast.setEnabled(true);
                btnShare.setEnabled(true);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                btnLockScreen.setImageResource(R.drawable.ic_lock_play_on_phone);
                btnAutoRotate.setEnabled(false);
                btnMute.setEnabled(false);
                exoRew.setEnabled(false);
                exoFfwd.setEnabled(false);
                exoPlay.setEnabled(false);
                exoPause.setEnabled(false);
                btnPlayList.setEnabled(false);
                btnCast.setEnabled(false);
                btnShare.setEnabled(false);
            }
        });

        // Each tap flips the mute parity, and checkVolume applies it to the current player.
        btnMute.setOnClickListener(view -> {
            checkMute++;
            checkVolume();
        });

        // A new sheet is built on every tap. Picking an item stops the current player, builds one
        // for the picked path, updates the title and reapplies mute, because each new player
        // starts at full volume.
        btnPlayList.setOnClickListener(view -> {
            bottomSheetPlaylist = new TV_BottomSheetPlaylist(this, listVideo, new IClickBSPlaylist() {
                @Override
                public void onItemClick(int position, TypeModel typeModel) {
                    playPosition = position;
                    simpleExoPlayer.stop();
                    setUpExoPlayer(listVideo.get(playPosition).getPath());
                    tvTitle.setText(listVideo.get(playPosition).getName());
                    checkVolume();
                }

                @Override
                public void onItemClickMode(int position) {

                }
            }, "play");
            checkInitBottomSheetPlaylist = true;
            bottomSheetPlaylist.show(getSupportFragmentManager(), "bottomSheetPlaylist");
        });

        // App-open resume ads are disabled for this activity before the share chooser opens.
        // isResume makes onResume turn them back on when the user returns.
        btnShare.setOnClickListener(view -> {
            isResume = true;
            AppOpenManager.getInstance().disableAppResumeWithActivity(PlayOnPhoneScreenActivity.class);
            shareFileVideo(uri);
        });

        btnCast.setOnClickListener(view -> toggleTvConnection());
    }

    @Override
    public void onBackPressed() {
        // Same rule as the on-screen back button; otherwise the default back handling closes the
        // activity.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show();
        } else {
            super.onBackPressed();
        }
    }

    // Builds the device picker dialog once. toggleTvConnection shows it when no device is
    // connected and full ads are disabled. Its callbacks open the guide or the web-browser cast
    // screen, swap it for a feedback dialog, or switch the shared device.
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                PlayOnPhoneScreenActivity.this.startActivity(GuideActivity.Companion.newIntent(PlayOnPhoneScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // The feedback dialog replaces the picker. "Not now" closes it and reopens the
                // picker; submit starts an email containing the help text.
                dialogFeedback = new TV_DialogFeedback(PlayOnPhoneScreenActivity.this, false, new DialogCallback() {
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
                        // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps.
                        // The feedback dialog closes only when such an app resolves; otherwise it
                        // stays open.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, help);
                        if (emailIntent.resolveActivity(getPackageManager()) != null) {
                            PlayOnPhoneScreenActivity.this.startActivity(emailIntent);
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
            public void onClickDevice(ConnectableDevice mDevice) {
                super.onClickDevice(mDevice);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(mDevice);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    // Each callback posts its UI work to the main looper, so the icon, toast and dialog changes
    // run on the UI thread whichever thread delivers the event. Each outcome calls the matching
    // IConnectTV method through app and closes the picker if it is showing.
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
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
            // The shared device is cleared before the UI update is posted, so onDisconnect runs
            // with no device set.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                    if (dialogTelriVik.isShowing()) {
                        dialogTelriVik.dismiss();
                    }
                }
            });
        }

        // Pairing requests and capability updates are not acted on by this screen.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // connectFailed disconnects and clears the device first. onFail then resets the icon
            // and shows the failure toast.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                    if (dialogTelriVik.isShowing()) {
                        dialogTelriVik.dismiss();
                    }
                }
            });
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }
    };

    // Removes this listener from the shared device and clears the device without calling
    // disconnect. requireNonNull throws when no device is set; the catch prints that exception, so
    // a call with no device changes nothing.
    public void connectEnded(ConnectableDevice mDevice) {
        try {
            Objects.requireNonNull(Constants.INSTANCE.getMTV()).removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the device's IP address when a device is given. If a shared device exists, it is
    // detached, disconnected and cleared; unlike connectEnded, this method also calls disconnect.
    public void connectFailed(ConnectableDevice mDevice) {
        if (mDevice != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + mDevice.getIpAddress());

        if (Constants.INSTANCE.getMTV() != null) {
            Objects.requireNonNull(Constants.INSTANCE.getMTV()).removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    // With no connected device, the user goes to ConnectToTVActivity when full ads are enabled, or
    // sees the picker dialog otherwise. With a connected device, typeModel is re-pointed to the
    // list entry that matches the playing uri, so a playlist change made here carries over. If no
    // entry matches, the previous typeModel is kept.
    public void toggleTvConnection() {
        if (!(Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected())) {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(this, ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }
        } else {
            for (TypeModel item : listVideo) {
                if (item.getPath().equals(uri)) {
                    typeModel = item;
                    break;
                }
            }
            // The cast screen gets the item as a single extra and the list inside a bundle. The
            // foreground service gets both as separate extras plus the "video/audio" type string.
            // This activity then finishes, and onDestroy releases the player.
            Intent intent = new Intent(this, CastVideoAudioScreenActivity.class);
            intent.putExtra("typeModelPlayOnPhone", typeModel);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("intent list video", listVideo);
            intent.putExtras(bundle);
            startActivity(intent);

            Intent serviceIntent = new Intent(this, ForegroundService.class);
            serviceIntent.putExtra("typeModelToForeGroundService", typeModel);
            serviceIntent.putExtra("typeMediaToForeGroundService", "video/audio");
            serviceIntent.putExtra("listTypeModelToForeGroundService", listVideo);
            startService(serviceIntent);
            finish();
        }
    }

    // Builds and shows a disconnect confirmation for the given device name. Confirming calls
    // disconnect only if the device is still connected, but always detaches the listener and
    // clears the shared device, then posts onDisconnect to reset the icon.
    private void setDialogDisconnectTV(String name) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, name, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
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


    // Applies the mute parity to the current player. Odd saves the present volume and sets 0; even
    // sets 1 and stores 1. It has to run after every setUpExoPlayer: with checkMute at 3, for
    // example, the next video would otherwise play at full volume.
    private void checkVolume() {
        if (checkMute % 2 != 0) {
            currentVolume = simpleExoPlayer.getVolume();
            simpleExoPlayer.setVolume(0);
            imgMute.setImageResource(R.drawable.ic_mute_play_on_phone);
            tvMute.setText(getString(R.string.unmute));
        } else {
            currentVolume = 1;
            simpleExoPlayer.setVolume(1);
            imgMute.setImageResource(R.drawable.ic_unmute_play_on_phone);
            tvMute.setText(getString(R.string.mute));
        }
    }

    // Only clears playWhenReady, so the player keeps its position. The getPlaybackState result is
    // not used.
    private void pausePlayer() {
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();
    }

    private void startPlayer() {
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.getPlaybackState();
    }

    // Playback pauses whenever the activity leaves the foreground. onResume does not set
    // playWhenReady back, so the user restarts playback with the play button.
    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Refreshes the cast icon from the shared device state on every return to this screen.
    @Override
    protected void onResume() {
        super.onResume();

        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            btnCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

        // If landscape --> full screen
        if (checkRotate) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // isResume is never cleared, so after the first share every resume re-enables app-open ads
        // for this activity.
        if (isResume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(PlayOnPhoneScreenActivity.class);
        }
    }

    // Each call builds a new player, gives the view the saved seek step for both rewind and
    // forward, attaches the player to it and starts playback at once. A new step only takes
    // effect on the next call.
    private void setUpExoPlayer(String path) {
        // uri is updated first so that share and cast act on whichever item is now loaded.
        uri = path;
        // The old player is released before the field is replaced, so only the newest player stays
        // alive.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
        simpleExoPlayer = new SimpleExoPlayer.Builder(mDataBinding.playerView.getContext()).build();
        mDataBinding.playerView.setRewindIncrementMs(timeForwardRewind);
        mDataBinding.playerView.setFastForwardIncrementMs(timeForwardRewind);
        // The user agent is built from the app name. The same DefaultDataSourceFactory reads file
        // paths, content URIs and HTTP sources.
        String userAgent = Util.getUserAgent(mDataBinding.playerView.getContext(), getString(R.string.app_name));
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(mDataBinding.playerView.getContext(), userAgent);
        // ProgressiveMediaSource with the default extractors plays single-file media containers,
        // not adaptive streams.
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(Uri.parse(path));
        mDataBinding.playerView.setPlayer(simpleExoPlayer);
        mDataBinding.playerView.setKeepScreenOn(true);
        simpleExoPlayer.prepare(progressiveMediaSource);
        simpleExoPlayer.setPlayWhenReady(true);

        // A new listener is attached to each new player. Its overrides only delegate to the
        // interface defaults, except onPlayerStateChanged.
        simpleExoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(@NonNull @NotNull Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onTracksChanged(@NonNull @NotNull TrackGroupArray trackGroups, @NonNull @NotNull TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);

                // Buffering shows the progress bar and ready hides it. On end, MODE_PLAY_LIST
                // chooses what plays next: 1 advances in order and wraps, 2 replays the same item,
                // 3 picks a random item. Any other value leaves playback stopped.
                if (playbackState == Player.STATE_BUFFERING) {
                    mDataBinding.progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    mDataBinding.progressBar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_ENDED) {

                    Log.d(TAG, "onPlayerStateChanged: " + Constants.INSTANCE.getMODE_PLAY_LIST());
                    // The finished path is looked up to refresh playPosition; if it is not in the
                    // list, the old index is used. With 3 items, ending item 1 loads item 2,
                    // selects it and raises playPosition to 2. Ending item 2 then wraps to item 0
                    // and leaves playPosition at 2 until the next lookup.
                    if (Constants.INSTANCE.getMODE_PLAY_LIST() == 1) {
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (listVideo.get(i).getPath().equals(path)) {
                                playPosition = i;
                                break;
                            }
                        }
                        if (playPosition < listVideo.size() - 1) {
                            setUpExoPlayer(listVideo.get(playPosition + 1).getPath());
                            tvTitle.setText(listVideo.get(playPosition + 1).getName());
                            for (int i = 0; i < listVideo.size(); i++) {
                                listVideo.get(i).setSelect(i == playPosition + 1);
                            }
                            if (checkInitBottomSheetPlaylist)
                                bottomSheetPlaylist.refreshList();
                            playPosition++;
                        } else {
                            setUpExoPlayer(listVideo.get(0).getPath());
                            tvTitle.setText(listVideo.get(0).getName());
                            for (int i = 0; i < listVideo.size(); i++) {
                                listVideo.get(i).setSelect(i == 0);
                            }
                            if (checkInitBottomSheetPlaylist)
                                bottomSheetPlaylist.refreshList();
                        }
                    } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                        // Replays by rebuilding the player for the same path rather than seeking,
                        // so the select flags are left as they were.
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (listVideo.get(i).getPath().equals(path)) {
                                playPosition = i;
                                break;
                            }
                        }
                        setUpExoPlayer(listVideo.get(playPosition).getPath());
                        tvTitle.setText(listVideo.get(playPosition).getName());
                    } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                        // This local playPosition shadows the field, so a random pick does not
                        // change the field; the next end recovers the index from the path. With 4
                        // items, nextInt(4) returns 0 to 3 and may return the item that just
                        // ended.
                        int playPosition = new Random().nextInt(listVideo.size());
                        setUpExoPlayer(listVideo.get(playPosition).getPath());
                        tvTitle.setText(listVideo.get(playPosition).getName());
                        for (int i = 0; i < listVideo.size(); i++) {
                            listVideo.get(i).setSelect(i == playPosition);
                        }
                        if (checkInitBottomSheetPlaylist)
                            bottomSheetPlaylist.refreshList();
                    }

                    // Reapplies mute to the current player. It runs for every ended state,
                    // including a mode value that builds no new player.
                    checkVolume();
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPlayerError(@NonNull @NotNull ExoPlaybackException error) {
                Player.EventListener.super.onPlayerError(error);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onPlaybackParametersChanged(@NonNull @NotNull PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }
        });
    }

    // Called when the activity stays alive across a configuration change. Landscape switches to
    // fullscreen and portrait forces non-fullscreen, and checkRotate records which one for
    // onResume. Other orientation values change neither the flags nor checkRotate.
    @SuppressLint({"SourceLockedOrientationActivity", "WrongConstant"})
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            checkRotate = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            checkRotate = false;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Reapplies the saved language, which defaults to "en", after each configuration change,
        // reading from the same "MY_PRE" file as the seek step.
        SharedPreferences settings = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        String language = settings.getString("KEY_LANGUAGE", "en");
        Constants.INSTANCE.setLanguage(this, language);
    }

    private void shareFileVideo(String data) {
        if (data.contains("content://com.")) {
            Uri uri = Uri.parse(data);
            intentFile(new File(uri.getPath()));
        } else if (data.contains("content://")) {
            shareUri = data;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(shareUri));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share File"));
        } else {
            shareUri = "file://" + uri;
            intentFile(new File(Uri.parse(shareUri).getPath()));
        }
    }

    // Nothing is shared if the file does not exist. FileProvider.getUriForFile needs the authority
    // to match a declared provider, and it throws IllegalArgumentException for a file outside that
    // provider's configured paths.
    private void intentFile(File fileVid) {
        if (fileVid.exists()) {
            Uri fileUri = FileProvider.getUriForFile(this, "com.telrivik.screenmirroring.tvcast.castvideo.provider", fileVid);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(shareIntent, "Share File"));
        }
    }

    // Reached through deviceListener's posted runnable. Caches the MediaPlayer capability, and
    // shows the toast only if the device reports it is connected. Any exception, such as no shared
    // device being set, is printed and ignored.
    @Override
    public void onConnect() {
        try {
            btnCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Both disconnect and failure reset the icon and drop the cached MediaPlayer; only failure
    // also shows a toast.
    @Override
    public void onDisconnect() {
        btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    // Stops and releases the current player and removes this listener from any shared device. The
    // device itself stays connected.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        simpleExoPlayer.stop();
        simpleExoPlayer.release();
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
    }

    // Left empty: this activity takes no action on fragment resumes or on fragment switch
    // requests.
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(KClass<?> kClass, Bundle bundle, boolean addToBackStack) {

    }
}
