/*
 * Shows a muted local ExoPlayer preview of a chosen video or audio item while each selected item
 * is handed to a foreground service, and keeps the two in step through intents and local
 * broadcasts. The activity sends the chosen TypeModel to ForegroundService with startToService and
 * sends play, pause, stop and start commands with sendActionToService. The service answers with
 * "send_data_to_activity" broadcasts, which broadcastReceiver turns into player calls. The
 * playlist lives in listVideoOrAudio with playPosition as the current index, and the repeat-all,
 * repeat-one or shuffle mode sits in Constants.MODE_PLAY_LIST, which the next and back buttons and
 * the end-of-track listener read. The connected TV is the shared Constants.mTV; deviceListener
 * reports its state back through onConnect, onDisconnect and onFail, and onDestroy detaches the
 * receiver, the volume subscription and the device listener.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.IClickBSPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IPlayingTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastVideoAudioBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDownloadSubtitles;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogHelpPopup;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogOpenFrom;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogSubtitles;
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.WebServer;
import com.telrivik.screenmirroring.tvcast.castvideo.popup_menu.PopupMenuMain;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.reflect.KClass;

/**
 * Implements IConnectTV so that connection changes can update the cast icon and the TV
 * capabilities, and IPlayingTV, whose onPlaying is left empty.
 */
public class CastVideoAudioScreenActivity extends BaseActivity<CastVideoAudioViewModel, ActivityCastVideoAudioBinding>
        implements IConnectTV, IPlayingTV {
    private static final String TAG = "CastVideoAudioScreenAct";
    /**
     * Index into listVideoOrAudio of the item treated as current. bindViewModel seeds it from the
     * selected flag, and the next and back buttons, playlist taps and the end-of-track listener
     * move it.
     */
    private int playPosition = 0;
    private ExoPlayer simpleExoPlayer;
    private Player.EventListener exoListener;
    /**
     * Tap counter for the play-mode button. Each tap increments it, and the values 1, 2 and 3 map
     * to repeat all, repeat one and shuffle. At 3 it is reset to 0, so the following tap yields 1
     * again. Because it starts at 1, the first tap selects repeat one.
     */
    private int checkModePlayList = 1;
    /**
     * Marks the selected entry from the intent bundle. For "cast web" it is compared with each
     * item's path, and for other sources with each item's image.
     */
    private String videoSelect;
    private String pathSelect;
    private String mimeType;
    private TypeModel typeModel;
    /**
     * Raw list read from the intent bundle. Its items are copied into listVideoOrAudio with a
     * fresh selected flag.
     */
    private ArrayList<TypeModel> listVideo;
    /**
     * Playlist actually used by the bottom sheet, the next and back buttons and the end-of-track
     * listener. In the no-bundle path it is filled directly from the "intent list video" extra.
     */
    private ArrayList<TypeModel> listVideoOrAudio;
    private TV_DialogOpenFrom dialogOpenFrom;
    private TV_DialogDownloadSubtitles dialogDownloadSubtitle;
    private TV_DialogSubtitles dialogSubtitles;
    private TV_DialogFeedback dialogFeedback;
    private PopupMenuMain popupMenuCast;
    private DialogBack dialogBack;

    // connect 2nd screen
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogHelpPopup dialogHelpPopup;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private App app;

    // addon connect 2nd screen
    private SharedPreferences prefs;
    /**
     * Skip step in milliseconds for the player view's rewind and fast-forward buttons. initView
     * reads it from the "MY_PRE" preferences, with 15,000 ms as the default.
     */
    private int timeForwardRewind = 15 * 1000;
    private MediaPlayer mediaPlayer;
    private LaunchSession launchSession;
    private MediaControl mediaControl;
    private VolumeControl volumeControl;
    private ServiceSubscription<VolumeControl.VolumeListener> volumeSubscription;
    private ResponseListener<Object> responseListener;
    /**
     * Set once the playlist bottom sheet has been opened. refreshList is only called after that,
     * so a sheet that was never shown is not touched.
     */
    private boolean checkInitBottomSheetPlaylist = false;
    private TV_BottomSheetPlaylist bottomSheetPlayList;
    private WebServer server;
    /**
     * Source screen read from the bundle. "cast web" selects the web branches throughout the class
     * and any other value the local ones. It stays empty when no bundle is passed, which sends
     * every later check down the local branch.
     */
    private String transferScreen = "";
    /**
     * Player position in milliseconds. It is saved on a PAUSE broadcast and sought to on the next
     * PLAY broadcast.
     */
    private  long currentPositionExo = 0;
    private int currentIndexExo = 0;

    /**
     * Current item for the local and web source paths. Each starts as an empty TypeModel and is
     * replaced when initView, a playlist change or the end-of-track listener picks an item.
     */
    private TypeModel typeModelCastLocal = new TypeModel();
    private TypeModel typeModelCastWeb = new TypeModel();
    private int ranStart = 54612;
    private int ranEnd = 61245;
    /**
     * Holds 0 or 1 after initView. The value 1, together with isLoadFullAds(), makes back and the
     * STOP broadcast open dialogBack instead of finishing at once.
     */
    private int numRandom = 6;

    @Override
    public void initStatusBar() {

    }

    @Override
    public Class<CastVideoAudioViewModel> createViewModel() {
        return CastVideoAudioViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_video_audio;
    }

    /**
     * Delivers a control action to ForegroundService in the "action_service" extra. If an instance
     * is already running it is stopped first, and then startService is called with the action.
     */
    private void sendActionToService(int action) {
        Intent intent = new Intent(this, ForegroundService.class);
        if (Constants.INSTANCE.isMyServiceRunning(this, ForegroundService.class)) {
            stopService(intent);
        }
        intent.putExtra("action_service", action);
        startService(intent);
    }

    /**
     * Resets the shared play mode to repeat all and registers broadcastReceiver for the service's
     * "send_data_to_activity" broadcasts. onDestroy unregisters the same receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.INSTANCE.setMODE_PLAY_LIST(1);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("send_data_to_activity"));

    }

    @Override
    public void initView() {
        // Reloads the native ad whenever AdsInter reports a click from the all-ads source. The
        // hook is static and is set back to null in onDestroy.
        AdsInter.onAdsClick = clickSource -> {
            if (clickSource ==AdsInter.getOn_ads_click_all()){
                showAdsNativeAll();
            }
            return null;
        };
        showAdsNativeAll();
        // decides whether going back shows the exit dialog
        Random random = new Random();
        // nextInt(2) yields 0 or 1, so the dialog path is taken roughly half the time.
        numRandom = random.nextInt(2);
        // The first lambda runs when exit is confirmed. With network, full ads, numRandom 1 and a
        // ready interstitial, it shows the inter_back_novideo or inter_back unit and finishes in
        // the ad's callback. If the matching load flag is off, it tidies up and finishes directly.
        // When no interstitial is ready it tidies up without an ad, and the three outer fallbacks
        // only call finish(). The second lambda just closes the dialog.
        dialogBack = new DialogBack(this, this,
                () -> {
                    if (Constants.INSTANCE.haveNetworkConnection(this)) {
                        if (Admob.getInstance().isLoadFullAds()) {
                            if (numRandom==1) {
                                if (AdsInter.checkInterHomeReady()) {
                                    if (AdsInter.is_load_inter_back_novideo){
                                        AdsInter.loadInterHome(this,
                                                getString(R.string.inter_back_novideo),
                                                 (AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds()), () -> {
                                                    // pauseAppResumeAds runs before finish so the app-open
                                                    // ad does not fire when the app resumes after an
                                                    // interstitial.
                                                    pauseAppResumeAds();
                                                    Constants.INSTANCE.setMODE_PLAY_LIST(1);
                                                    if (dialogHelpPopup.isShowing()) {
                                                        dialogHelpPopup.dismiss();
                                                    }
                                                    pausePlayer();
                                                    finish();
                                                });
                                    }else {
                                        if (AdsInter.isLoadInterBack){
                                            AdsInter.loadInterHome(this,
                                                    getString(R.string.inter_back),
                                                    (AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds()),
                                                    () -> {
                                                        pauseAppResumeAds();
                                                        Constants.INSTANCE.setMODE_PLAY_LIST(1);
                                                        if (dialogHelpPopup.isShowing()) {
                                                            dialogHelpPopup.dismiss();
                                                        }
                                                        pausePlayer();
                                                        finish();
                                                    });
                                        }else {
                                            pauseAppResumeAds();
                                            Constants.INSTANCE.setMODE_PLAY_LIST(1);
                                            if (dialogHelpPopup.isShowing()) {
                                                dialogHelpPopup.dismiss();
                                            }
                                            pausePlayer();
                                            finish();
                                        }
                                    }
                                } else {
                                    Constants.INSTANCE.setMODE_PLAY_LIST(1);
                                    if (dialogHelpPopup.isShowing()) {
                                        dialogHelpPopup.dismiss();
                                    }
                                    pausePlayer();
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
        // onBackPressed and the STOP broadcast hide the native ad frame before showing dialogBack,
        // so every dismissal makes the frame visible again.
        dialogBack.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDataBinding.frNativeAds.setVisibility(View.VISIBLE);
            }
        });

        // Shows the menu and cast icons and restyles the shared header in dark text on a white
        // background for this screen.
        mDataBinding.linearHeader.ivMenuCastPhoto.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.tvToolbar.setTextColor(getColor(R.color.color_323232));
        mDataBinding.linearHeader.tvToolbar.setTypeface(ResourcesCompat.getFont(this, R.font.montserrat_regular));
        mDataBinding.linearHeader.rlBackground.setBackgroundColor(getColor(R.color.color_FFFFFF));

        // Help popup shown while a new item is being prepared. The START broadcast dismisses it
        // once the local player is set up.
        dialogHelpPopup = new TV_DialogHelpPopup(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(CastVideoAudioScreenActivity.this, false, false, ""));
            }
        });

        //connect 2nd screen
        app = new App();
        // Registers this activity as the IConnectTV target on app. deviceListener and the
        // disconnect dialog reach onConnect, onDisconnect and onFail through app.getOnConnectTV().
        app.setOnConnectTV(this);
        setDialogCast();
        // connected
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // Capabilities are read only when a TV is already connected. Otherwise they stay null
            // until onConnect fills mediaPlayer and volumeControl.
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
        //end connect 2nd screen

        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // The same value drives both directions. For example, a stored 10,000 makes rewind and
        // fast-forward jump by 10 seconds.
        timeForwardRewind = prefs.getInt("timeForwardRewind", 15 * 1000);
        // The local player is muted and starts as soon as a source is prepared, so it shows the
        // item without sound. The source itself is supplied later by setUpExoPlayer.
        simpleExoPlayer = new SimpleExoPlayer.Builder(mDataBinding.playerView.getContext()).build();
        mDataBinding.playerView.setRewindIncrementMs(timeForwardRewind);
        mDataBinding.playerView.setFastForwardIncrementMs(timeForwardRewind);
        mDataBinding.playerView.setPlayer(simpleExoPlayer);
        mDataBinding.playerView.setKeepScreenOn(true);
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.setVolume(0f);

        //turn off progress video
        mDataBinding.playerView.findViewById(R.id.exo_progress).setOnTouchListener((v, event) -> true);

        // Both lists start empty, so the loops below and the bottom sheet get a list even when no
        // bundle is passed.
        listVideoOrAudio = new ArrayList<>();
        listVideo = new ArrayList<>();
        // video play

        Bundle bundleVideo = this.getIntent().getBundleExtra("intent bundle video");
        // A bundle carries the list and the selection. For "cast web", both the selection and the
        // path come from the " intent bundle video path" key, and only typeModelCastWeb is
        // recorded, without starting the service. Other sources also read the mime type and start
        // the service for the matching local item at once.
        if (bundleVideo != null) {
            transferScreen = bundleVideo.getString("intent bundle activity");
            if (Objects.equals(transferScreen, "cast web")) {
                listVideo = bundleVideo.getParcelableArrayList("intent list video");
                videoSelect = bundleVideo.getString(" intent bundle video path");
                pathSelect = bundleVideo.getString(" intent bundle video path");
                // When several items share the path, the last match wins. With no match, the field
                // keeps its empty TypeModel.
                for (TypeModel item :
                        listVideo) {
                    if (item.getPath().equals(pathSelect)) {
                        typeModelCastWeb = item;
                    }
                }

            } else {
                listVideo = bundleVideo.getParcelableArrayList("intent list video");
                videoSelect = bundleVideo.getString("intent bundle video select");
                pathSelect = bundleVideo.getString(" intent bundle video path");
                mimeType = bundleVideo.getString("intent bundle mime");
                for (TypeModel item :
                        listVideo) {
                    if (item.getPath().equals(pathSelect)) {
                        typeModelCastLocal = item;
                    }
                }
                startToService(typeModelCastLocal, "video/audio");
            }

        } else {
            // Without a bundle, "typeModelPlayOnPhone" and "intent list video" are expected. The
            // notification's tap brings neither.
            typeModelCastLocal = getIntent().getParcelableExtra("typeModelPlayOnPhone");
            // The list extra may be absent, so the playlist is only filled when it is present.
            ArrayList<TypeModel> tempList = getIntent().getParcelableArrayListExtra("intent list video");
            if (tempList != null) {
                listVideoOrAudio.addAll(tempList);
            }
            startToService(typeModelCastLocal, "video/audio");
        }


        // Copies listVideo into listVideoOrAudio as new TypeModel objects with a fresh selected
        // flag. For "cast web" an item is selected when its path equals videoSelect, and otherwise
        // when its image does. Any exception, such as a null videoSelect, is logged and leaves
        // only the copies made so far.
        try {
            if (transferScreen.equals("cast web")) {
                if (listVideo.size() > 0) {
                    for (int i = 0; i < listVideo.size(); i++) {
                        if (videoSelect.equals(listVideo.get(i).getPath())) {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(),
                                    listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(),
                                    listVideo.get(i).getDateCreated(), "", true));
                        } else {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(),
                                    listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(),
                                    listVideo.get(i).getDateCreated(), "", false));
                        }
                    }
                }
            } else {
                if (listVideo.size() > 0) {
                    for (int i = 0; i < listVideo.size(); i++) {
                        if (videoSelect.equals(listVideo.get(i).getImage())) {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(),
                                    listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(),
                                    listVideo.get(i).getDateCreated(), "", true));
                        } else {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(),
                                    listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(),
                                    listVideo.get(i).getDateCreated(), "", false));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Going back from the "open from" dialog reopens the subtitles dialog before closing this
        // one, so the user returns to the previous step.
        dialogOpenFrom = new TV_DialogOpenFrom(this, true, "url folder", new DialogCallback

                () {

            @Override
            public void onBack() {
                super.onBack();
                try {
                    dialogSubtitles.show();
                    dialogOpenFrom.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Both buttons simply close the download-subtitles dialog.
        dialogDownloadSubtitle = new TV_DialogDownloadSubtitles(this, true, new DialogCallback() {
            @Override
            public void onOk() {
                super.onOk();
                dialogDownloadSubtitle.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dialogDownloadSubtitle.dismiss();
            }
        });
        // A tap shows the help popup, sets playPosition, hands the item at that index to the
        // service, updates the title and closes the sheet. Mode taps coming from the sheet only
        // change the icon here.
        bottomSheetPlayList = new TV_BottomSheetPlaylist(this, listVideoOrAudio, new IClickBSPlaylist() {
            @Override
            public void onItemClick(int position, TypeModel typeModel) {
                dialogHelpPopup.show();


                if (transferScreen.equals("cast web")) {
                    typeModelCastLocal = typeModel;
                } else {
                    typeModelCastWeb = typeModel;
                }
                playPosition = position;
                startToService(listVideoOrAudio.get(position), "video/audio");
                mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(position).getName());
                bottomSheetPlayList.dismiss();

            }

            @Override
            public void onItemClickMode(int numberMode) {

                // Only case 3 touches the counter. It resets it to 0 as the mode button does, so
                // the next button tap returns to repeat all.
                switch (numberMode) {
                    case 1:
                        mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_repeat_all_cast_video);
                        break;
                    case 2:
                        mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_repeat_one_cast_video);
                        break;
                    case 3:
                        mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_shuffle_cast_video);
                        checkModePlayList = 0;
                        break;

                }
            }


        }, "cast");
        // Download and "open from" each open their own dialog and close this one, giving a
        // two-step subtitles flow.
        dialogSubtitles = new TV_DialogSubtitles(this, true, new DialogCallback() {
            @Override
            public void onDownload() {
                super.onDownload();
                dialogDownloadSubtitle.show();
                dialogSubtitles.dismiss();
            }

            @Override
            public void onOpenFrom() {
                super.onOpenFrom();
                dialogOpenFrom.show();
                dialogSubtitles.dismiss();
            }
        });
        // Help opens the guide without options, and settings opens SettingsScreenActivity.
        popupMenuCast = new PopupMenuMain(this, R.layout.dot_menu_cast_video_audio, new PopupMenuMain.PopupMenuCustomOnClickListener() {
            @Override
            public void onClick(int menuItem) {

                if (menuItem == R.id.tv_help) {
                    startActivity(GuideActivity.Companion.newIntent(CastVideoAudioScreenActivity.this, false, false, ""));
                }
                if (menuItem == R.id.tv_settings) {
                    showActivity(SettingsScreenActivity.class, null);
                }
            }
        });
    }
    /**
     * Suppresses the app-open ad and records now as the last interstitial time. It re-enables
     * app-open ads after AdsInter.isShowIntervalAdsResume seconds; for example, a value of 5
     * re-enables them 5,000 ms later on the main looper.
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
     * Fills frNativeAds with the cached AdsInter.nativeAll when one exists, and otherwise loads an
     * ad from the native_all unit. The layout_native_new_3 layout is used when full ads are on,
     * and layout_native_new otherwise. Without the native flag or ad consent, the frame is emptied
     * and hidden.
     */
    private void showAdsNativeAll() {
        if (AdsInter.isLoadNativeCast && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsInter.nativeAll != null) {
                NativeAd nativeAd  =AdsInter.nativeAll;
                NativeAdView adView=null;
                if (Admob.getInstance().isLoadFullAds()){
                    adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_new_3, null);

                }else {
                    adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_new, null);

                }
                // Clearing first keeps a single ad view in the frame when this runs again after an
                // ad click.
                mDataBinding.frNativeAds.removeAllViews();
                mDataBinding.frNativeAds.addView(adView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView=null;
                        if (Admob.getInstance().isLoadFullAds()){
                            adView = (NativeAdView) LayoutInflater.from(CastVideoAudioScreenActivity.this).inflate(R.layout.layout_native_new_3, null);

                        }else {
                            adView = (NativeAdView) LayoutInflater.from(CastVideoAudioScreenActivity.this).inflate(R.layout.layout_native_new, null);

                        }
                        mDataBinding.frNativeAds.removeAllViews();
                        mDataBinding.frNativeAds.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        // On failure the frame is emptied but keeps its current visibility.
                        mDataBinding.frNativeAds.removeAllViews();
                    }
                });
            }
        } else {
            mDataBinding.frNativeAds.removeAllViews();
            mDataBinding.frNativeAds.setVisibility(View.GONE);
        }
    }
    @Override
    public void bindViewModel() {
        // The last item flagged as selected decides the title and playPosition. If none is
        // flagged, both keep their earlier values.
        for (int i = 0; i < listVideoOrAudio.size(); i++) {
            if (listVideoOrAudio.get(i).isSelect()) {
                mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(i).getName());
                playPosition = i;
            }
        }
        // Showing the popup is wrapped in a try block so that a failure is only logged.
        try {
            dialogHelpPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDataBinding.linearHeader.ivMenuCastPhoto.setOnClickListener(view -> {
            popupMenuCast.show(mDataBinding.linearHeader.linearHeader);
        });
        mDataBinding.controlCast.linearStop.setOnClickListener(view -> {
            sendActionToService(ForegroundService.Companion.getACTION_STOP());
        });
        mDataBinding.controlCast.linearSubtitle.setOnClickListener(view -> {
            dialogSubtitles.show();
        });
        mDataBinding.controlCast.linearQueue.setOnClickListener(view -> {
            checkInitBottomSheetPlaylist = true;
            bottomSheetPlayList.show(getSupportFragmentManager(), "bottomSheetCastVideo");
        });

        //button mode play: 1 repeat all, 2 repeat one, 3 shuffle
        mDataBinding.controlCast.linearMode.setOnClickListener(view -> {
            // Example: from 1, a tap gives 2 and sets repeat one. From 2, a tap gives 3, which is
            // shown as shuffle and stored as 0. The next tap then gives 1 again. Only repeat all
            // and shuffle refresh the sheet, and only once it has been opened.
            checkModePlayList++;

            if (checkModePlayList == 1) {
                mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_repeat_all_cast_video);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                Constants.INSTANCE.setMODE_PLAY_LIST(1);
                if (checkInitBottomSheetPlaylist) {
                    bottomSheetPlayList.refreshList();
                }
            }
            if (checkModePlayList == 2) {
                mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_repeat_one_cast_video);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                Constants.INSTANCE.setMODE_PLAY_LIST(2);
            }

            if (checkModePlayList == 3) {
                mDataBinding.controlCast.ivMode.setImageResource(R.drawable.ic_shuffle_cast_video);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                checkModePlayList = 0;
                Constants.INSTANCE.setMODE_PLAY_LIST(3);
                if (checkInitBottomSheetPlaylist) {
                    bottomSheetPlayList.refreshList();
                }

            }
        });
        // get volume
        if (Constants.INSTANCE.getMTV() != null && volumeControl != null) {
            // Reads the volume once and subscribes when the TV supports each capability. Both need
            // volumeControl, which is set only when a TV was connected in initView or later in
            // onConnect. The subscription is cancelled in onDestroy.
            if (Constants.INSTANCE.getMTV().hasCapability("VolumeControl.Get")) {
                volumeControl.getVolume(volumeListener);
            }
            if (Constants.INSTANCE.getMTV().hasCapability("VolumeControl.Subscribe")) {
                volumeSubscription = volumeControl.subscribeVolume(volumeListener);
            }
        }
        // plus volume
        mDataBinding.controlCast.linearVolumePlus.setOnClickListener(view -> {
            // The result of the volume command is ignored, and a new empty listener is created on
            // every tap.
            responseListener = new ResponseListener<Object>() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onError(ServiceCommandError error) {

                }
            };
            // Without a connected TV, volumeControl is null and the tap does nothing. The same
            // holds for volume down.
            if (volumeControl != null) {
                volumeControl.volumeUp(responseListener);
            }
        });
        // minus volume
        mDataBinding.controlCast.linearVolumeMinus.setOnClickListener(view -> {
            responseListener = new ResponseListener<Object>() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onError(ServiceCommandError error) {

                }
            };
            if (volumeControl != null) {
                volumeControl.volumeDown(responseListener);
            }
        });

        //button next back video
        mDataBinding.playerView.findViewById(R.id.linear_back_cast_video_audio).setOnClickListener(view -> {
            // Back stops the local player and sends ACTION_START before choosing the item. Repeat
            // one and repeat all behave the same way: they step down one index and stay at 0 at
            // the start. Shuffle picks any index and needs a non-empty list, because nextInt
            // throws on a bound of 0.
            simpleExoPlayer.stop();
            sendActionToService(ForegroundService.Companion.getACTION_START());
            if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                if (playPosition <= 0) {
                    nextOrBackVideoAudio(0);
                } else {
                    playPosition--;
                    nextOrBackVideoAudio(playPosition);
                }
                dialogHelpPopup.show();
            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                Random random = new Random();
                int randomPos = random.nextInt(listVideoOrAudio.size());
                nextOrBackVideoAudio(randomPos);
                dialogHelpPopup.show();
            } else {
                if (playPosition <= 0) {
                    nextOrBackVideoAudio(0);
                } else {
                    playPosition--;
                    nextOrBackVideoAudio(playPosition);
                }
                dialogHelpPopup.show();
            }

        });
        mDataBinding.playerView.findViewById(R.id.linear_next_cast_video_audio).setOnClickListener(view -> {
            // Next steps up one index and stays on the last item instead of wrapping; with 4 items
            // at index 3, it replays index 3. Unlike back, it neither stops the player nor sends
            // ACTION_START first.
            if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                if (playPosition == listVideoOrAudio.size() - 1) {
                    playPosition = listVideoOrAudio.size() - 1;
                    nextOrBackVideoAudio(playPosition);
                } else {
                    playPosition++;
                    nextOrBackVideoAudio(playPosition);
                }
                dialogHelpPopup.show();
            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                Random random = new Random();
                int randomPos = random.nextInt(listVideoOrAudio.size());
                nextOrBackVideoAudio(randomPos);
                dialogHelpPopup.show();

            } else {
                if (playPosition == listVideoOrAudio.size() - 1) {
                    playPosition = listVideoOrAudio.size() - 1;
                    nextOrBackVideoAudio(playPosition);
                } else {
                    playPosition++;
                    nextOrBackVideoAudio(playPosition);
                }
                dialogHelpPopup.show();
            }


        });

        //connect 2nd screen
        mDataBinding.linearHeader.imgCast.setOnClickListener(view -> {
            // The cast icon either offers to disconnect the current TV or starts the connection
            // flow.
            toggleTvConnection();
        });
        mDataBinding.linearHeader.imgBack.setOnClickListener(view -> {
            this.onBackPressed();
        });
        //control play local
        mDataBinding.playerView.findViewById(R.id.exo_play).setOnClickListener(v->{
            // These listeners replace the player view's own play and pause handling. The local
            // player changes only in broadcastReceiver, on the matching PLAY or PAUSE action.
            sendActionToService(ForegroundService.Companion.getACTION_PLAY());
        });
        mDataBinding.playerView.findViewById(R.id.exo_pause).setOnClickListener(v->{
            sendActionToService(ForegroundService.Companion.getACTION_PAUSE());
        });
    }

    /**
     * With numRandom 1 and full ads, it hides the native ad and opens dialogBack, whose confirm
     * lambda finishes. Otherwise it resets the mode to repeat all, closes the help popup, pauses
     * the player and finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        if (numRandom==1 && Admob.getInstance().isLoadFullAds()){
                mDataBinding.frNativeAds.setVisibility(View.GONE);
                if (dialogHelpPopup.isShowing()) {
                    dialogHelpPopup.dismiss();
                }
                dialogBack.show();
            }else {
                Constants.INSTANCE.setMODE_PLAY_LIST(1);
                if (dialogHelpPopup.isShowing()) {
                    dialogHelpPopup.dismiss();
                }
                pausePlayer();
                finish();
            }
    }

    /**
     * Hands the item at position to the service through the web or local field, depending on
     * transferScreen, and tells the sheet which index is current. It also shows the item's path in
     * a toast. A one-item list always uses index 0, but the title is read at position, so callers
     * must pass a valid index.
     */
    private void nextOrBackVideoAudio(int position) {

        if (listVideoOrAudio.size() == 1) {
            Toast.makeText(this, listVideoOrAudio.get(0).getPath(), Toast.LENGTH_SHORT).show();
            bottomSheetPlayList.setNextOrBackVideoAudio(0);
            if (transferScreen.equals("cast web")) {
                typeModelCastWeb=listVideoOrAudio.get(0);
                startToService(typeModelCastWeb, "video/audio");
            } else {
                typeModelCastLocal=listVideoOrAudio.get(0);
                startToService(typeModelCastLocal, "video/audio");
            }
        } else {
            Toast.makeText(this, listVideoOrAudio.get(position).getPath(), Toast.LENGTH_SHORT).show();
            bottomSheetPlayList.setNextOrBackVideoAudio(position);
            if (transferScreen.equals("cast web")) {
                typeModelCastWeb=listVideoOrAudio.get(position);
                startToService(typeModelCastWeb, "video/audio");
            } else {
                typeModelCastLocal=listVideoOrAudio.get(position);
                startToService(typeModelCastLocal,"video/audio");
            }
        }
        mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(position).getName());
    }

    private void toggleTvConnection() {
        // When connected, the dialog offers a disconnect. Otherwise, full-ads mode opens
        // ConnectToTVActivity and other modes show the device dialog built in setDialogCast.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
          if (Admob.getInstance().isLoadFullAds()){
              Intent inConnect = new Intent(CastVideoAudioScreenActivity.this, ConnectToTVActivity.class);
              startActivity(inConnect);

          }else {
              dialogTelriVik.show();

          }
        }
    }

    /**
     * Builds the device dialog once in initView. Its callbacks open the guide, the web browser
     * screen or a feedback form, or connect to a tapped device.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(CastVideoAudioScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // The feedback dialog is rebuilt on every tap. "Not now" goes back to the device
                // dialog.
                dialogFeedback = new TV_DialogFeedback(CastVideoAudioScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogTelriVik.show();
                        }
                    }

                    @Override
                    public void onSubmit(String name, String feedback) {
                        super.onSubmit(name, feedback);
                        // The mailto: data limits ACTION_SENDTO to email apps. The feedback dialog
                        // stays open when no app can handle the intent.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        String[] subject = {SharePrefUtils.email1};
                        intent.putExtra(Intent.EXTRA_EMAIL, subject);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, feedback);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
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
            public void onClickDevice(ConnectableDevice connectableDevice) {
                super.onClickDevice(connectableDevice);
                // Any previous device is detached and disconnected first, so only one device
                // carries deviceListener. The listener is attached before connect() so that the
                // ready or failure callback reaches it.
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
    }

    /**
     * Builds a new dialog on each call. Disconnect stops the service, drops the shared device and
     * posts onDisconnect to the main looper through app's callback.
     */
    private void setDialogDisconnectTV(String message) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, message, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                sendActionToService(ForegroundService.Companion.getACTION_STOP());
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

    @Override
    public void onConnect() {
        // Reached from deviceListener's main-looper post. The try block catches a null mTV and
        // only logs it.
        try {
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        // Only the icon and mediaPlayer are reset; volumeControl keeps its last value.
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }


    /**
     * Unregisters the receiver before releasing the player, so no broadcast reaches the released
     * instance. The static ad-click hook is cleared so that it no longer refers to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        if (volumeSubscription != null) {
            volumeSubscription.unsubscribe();
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        simpleExoPlayer.release();
        AdsInter.onAdsClick = null;
    }

    /**
     * Callbacks for the shared device. View and dialog work is posted to the main looper. A ready
     * device stores its service id, while a disconnect or failure clears the id and releases mTV.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(final ConnectableDevice device) {
            Constants.INSTANCE.setServiceId(device.getServiceId());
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
        public void onDeviceDisconnected(final ConnectableDevice device) {
            Constants.INSTANCE.setServiceId("");
            // connectEnded runs before the post, so mTV is already null when onDisconnect updates
            // the icon.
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

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // connectFailed also calls disconnect() before clearing mTV, unlike the disconnect
            // path.
            connectFailed(Constants.INSTANCE.getMTV());
            Constants.INSTANCE.setServiceId("");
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
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {


        }
    };

    @Override
    public void onPlaying() {

    }

    /**
     * The device argument is used only for the log line. Cleanup works on the shared mTV.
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
     * Unlike connectFailed, it does not call disconnect(). A null mTV makes removeListener throw,
     * and the try block logs that.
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
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void switchFragment(KClass<?> clazz, Bundle bundle, boolean isAddToBackStack) {

    }

    @Override
    public void onError() {
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    /**
     * Only clears playWhenReady. The prepared source and position stay, so playback can resume
     * later.
     */
    private void pausePlayer() {
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();

    }


    @Override
    protected void onResume() {
        // Refreshes the cast icon on return, because ConnectToTVActivity or another screen can
        // change the connection while this one is in the background.
        super.onResume();
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

    }


    /**
     * Prepares a progressive source for path with a default data source and extractors. Since
     * playWhenReady is true, the muted player then starts on its own.
     */
    private void setUpExoPlayer(String path) {
        String userAgent = Util.getUserAgent(mDataBinding.playerView.getContext(),
                getString(R.string.app_name));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(mDataBinding.playerView.getContext(), userAgent),
                new DefaultExtractorsFactory())

                .createMediaSource(Uri.parse(path));
        simpleExoPlayer.prepare(mediaSource);
        // Removing the previous listener keeps exactly one listener. Otherwise each new item would
        // add another one, and a single STATE_ENDED would advance the playlist several times.
        if (exoListener != null) {
            simpleExoPlayer.removeListener(exoListener);
        }
        exoListener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);

                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_READY:
                        break;
                    // On end of track it picks the next item by the shared mode and hands it to
                    // the service. The next item reaches this player only through a later
                    // broadcast, not from here.
                    case Player.STATE_ENDED:

                        try {
                            // Repeat all finds the finished path's index, then plays index + 1, or
                            // wraps to 0 at the end. For example, with 3 items ending at index 2,
                            // it plays index 0 and sets playPosition to 0. If the path is not
                            // found, playPosition keeps its earlier value.
                            if (Constants.INSTANCE.getMODE_PLAY_LIST() == 1) {
                                for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                    if (listVideoOrAudio.get(i).getPath().equals(path)) {
                                        playPosition = i;
                                        break;
                                    }
                                }
                                if (playPosition < listVideoOrAudio.size() - 1) {
                                    dialogHelpPopup.show();
                                    if (transferScreen.equals("cast web")) {
                                        typeModelCastWeb=listVideoOrAudio.get(playPosition + 1);
                                        startToService(typeModelCastWeb, "video/audio");
                                    } else {
                                        typeModelCastLocal=listVideoOrAudio.get(playPosition + 1);
                                        startToService(typeModelCastLocal, "video/audio");
                                    }

                                    mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(playPosition + 1).getName());
                                    for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                        listVideoOrAudio.get(i).setSelect(i == playPosition + 1);
                                    }
                                    if (checkInitBottomSheetPlaylist) {
                                        bottomSheetPlayList.refreshList();
                                    }

                                    playPosition = playPosition + 1;
                                } else {
                                    dialogHelpPopup.show();
                                    if (transferScreen.equals("cast web")) {
                                        typeModelCastWeb=listVideoOrAudio.get(0);
                                        startToService(typeModelCastWeb, "video/audio");
                                    } else {
                                        typeModelCastLocal=listVideoOrAudio.get(0);
                                        startToService(typeModelCastLocal, "video/audio");
                                    }
                                    playPosition = 0;
                                    mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(0).getName());
                                    for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                        listVideoOrAudio.get(i).setSelect(i == 0);
                                    }
                                    if (checkInitBottomSheetPlaylist) {
                                        bottomSheetPlayList.refreshList();
                                    }

                                }
                            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                                // Repeat one plays the same index again.
                                for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                    if (listVideoOrAudio.get(i).getPath().equals(path)) {
                                        playPosition = i;
                                        break;
                                    }
                                }
                                dialogHelpPopup.show();
                                if (transferScreen.equals("cast web")) {
                                    typeModelCastWeb=listVideoOrAudio.get(playPosition);
                                    startToService(typeModelCastWeb, "video/audio");
                                } else {
                                    typeModelCastLocal=listVideoOrAudio.get(playPosition);
                                    startToService(typeModelCastLocal, "video/audio");
                                }
                                mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(playPosition).getName());

                            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {

                                // Shuffle may pick the item that just ended, since any index from
                                // 0 to size - 1 can come up.
                                Random random = new Random();
                                int randomPos = random.nextInt(listVideoOrAudio.size());
                                dialogHelpPopup.show();

                                if (transferScreen.equals("cast web")) {
                                    typeModelCastWeb=listVideoOrAudio.get(randomPos);
                                    startToService(typeModelCastWeb, "video/audio");
                                } else {
                                    typeModelCastLocal=listVideoOrAudio.get(randomPos);
                                    startToService(typeModelCastLocal, "video/audio");
                                }
                                playPosition = randomPos;
                                mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(randomPos).getName());
                                for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                    listVideoOrAudio.get(i).setSelect(i == randomPos);
                                }
                                if (checkInitBottomSheetPlaylist) {
                                    bottomSheetPlayList.refreshList();
                                }


                            }
                        } catch (Exception e) {
                            // Errors such as an empty list in shuffle are logged, so the player
                            // callback does not throw.
                            e.printStackTrace();
                        }
                        break;
                    case Player.STATE_IDLE:
                        break;
                    default:
                        break;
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
            public void onPlayerError(ExoPlaybackException error) {
                Player.EventListener.super.onPlayerError(error);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }
        };
        simpleExoPlayer.addListener(exoListener);
    }

    /**
     * Passes the item and the media type as extras. On Android 8.0 and newer it uses
     * startForegroundService, which obliges the started service to call startForeground promptly,
     * or the system stops it.
     */
    private void startToService(TypeModel typeModel, String typeMedia) {
        Intent intent = new Intent(this, ForegroundService.class);
        intent.putExtra("typeModelToForeGroundService", typeModel);
        intent.putExtra("typeMediaToForeGroundService", typeMedia);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Maps the service's action codes onto the local player and the screen. Broadcasts arrive from
     * onCreate until onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast overwrites typeModel, but only START and NEXT_BACK read its path.
            typeModel = intent.getParcelableExtra("typeModel");
            int action = intent.getIntExtra("action", 0);

            // PLAY resumes and seeks to the position saved by the last PAUSE. For example, a pause
            // at 42,000 ms resumes at 42,000 ms. Before any pause the stored value is 0, so the
            // seek goes to the start.
            if (action == ForegroundService.Companion.getACTION_PLAY()) {

                simpleExoPlayer.setPlayWhenReady(true);
                simpleExoPlayer.seekTo(currentPositionExo);

            } else if (action == ForegroundService.Companion.getACTION_PAUSE()) {

                currentPositionExo = simpleExoPlayer.getCurrentPosition();
                simpleExoPlayer.setPlayWhenReady(false);

            }
            // stop action
            else if (action == ForegroundService.Companion.getACTION_STOP()) {
                // STOP uses the same numRandom and full-ads choice as onBackPressed.
                if (numRandom==1 && Admob.getInstance().isLoadFullAds()) {
                    mDataBinding.frNativeAds.setVisibility(View.GONE);
                    dialogBack.show();
                } else {
                    finish();
                }
            } else if (action == ForegroundService.Companion.getACTION_START()) {
                // START closes the help popup and prepares the new path.
                try {
                    if (dialogHelpPopup.isShowing()) {
                        dialogHelpPopup.dismiss();
                    }
                    simpleExoPlayer.setPlayWhenReady(true);
                    setUpExoPlayer(typeModel.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (action == ForegroundService.Companion.getACTION_PREPARE()) {
                // PREPARE shows the help popup while the service gets the next item ready.
                if (dialogHelpPopup != null) {
                    dialogHelpPopup.show();
                }

            }
            else if (action == ForegroundService.Companion.getACTION_NEXT_BACK()) {
                // NEXT_BACK stops the current source before preparing the new path.
                simpleExoPlayer.stop();
                simpleExoPlayer.setPlayWhenReady(true);
                setUpExoPlayer(typeModel.getPath());
            }

        }
    };

    /**
     * Volume results are received but not shown. Both callbacks are left empty.
     */
    private VolumeControl.VolumeListener volumeListener = new VolumeControl.VolumeListener() {
        @Override
        public void onSuccess(Float volume) {

        }

        @Override
        public void onError(ServiceCommandError error) {

        }


    };
}
