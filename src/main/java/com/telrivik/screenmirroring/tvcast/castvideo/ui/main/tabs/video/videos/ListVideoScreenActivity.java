/*
 * Lists the videos of one folder, passed in by the launching intent, and lets the user cast a
 * video to a TV, play it on the phone, add it to a playlist or delete it. bindViewModel builds the
 * adapter from the view model's video details and wires up toolbar search, the list/grid toggle
 * and the cast button. initAdapter turns each row action into an intent, a database write or a
 * delete request. The connected TV lives in shared state on Constants, read through getMTV. The
 * cast and disconnect dialogs connect, replace or drop it, and deviceListener reports the outcome
 * back to this screen's IConnectTV methods on the main thread. Banner and interstitial ads depend
 * on network, consent and ad flags, and leaving the screen may pass through a back dialog that can
 * show an interstitial before finishing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.IClickBSAddToPlayList;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetAddToPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityVideosBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogPlaylistName;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogRemoveMain;
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.WebServer;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter.IClickVideo;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter.TV_VideoAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.DateUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.DataExKt;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Implements IConnectTV so that the App instance set up in initView can route connect, disconnect
 * and failure events from deviceListener back into onConnect, onDisconnect and onFail here.
 */
public class ListVideoScreenActivity extends BaseActivity<ListVideoViewModel, ActivityVideosBinding> implements IConnectTV {
    private TV_VideoAdapter videoAdapter;
    /**
     * Counts taps on the display-type button, and its parity picks the layout: odd means grid,
     * even means list. Starting at 0, the first tap makes it 1 (grid) and the second makes it 2
     * (list).
     */
    private int checkDisPlayType = 0;
    /**
     * Rows shown by the adapter, as returned by the view model. The same list is passed again each
     * time the adapter is rebuilt for a layout switch, so filtering and later updates work on this
     * object.
     */
    private ArrayList<TypeModel> result;
    private App app;
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogFeedback dialogFeedback;
    /**
     * The folder's video list taken from the intent. It is what gets passed to the cast,
     * play-on-phone and foreground-service screens, not the adapter's list.
     */
    private ArrayList<TypeModel> listVideo;
    /**
     * Request code for the system delete-consent screen, and onActivityResult matches on it to
     * finish an Android 11+ delete.
     */
    private static final int DELETE_REQUEST_CODE = 3012;
    private TV_BottomSheetAddToPlaylist bottomSheetAddToPlaylist;
    private TV_DialogPlaylistName dialogPlaylistName;
    private FolderPlaylistModel folderPlaylistModel;
    private ArrayList<FolderPlaylistModel> listFolderPlaylist;
    private AppDatabase db;
    /**
     * The video whose delete is waiting on the system consent screen. onActivityResult removes
     * this item, so it must be set before requestDeletePermission runs.
     */
    private TypeModel typeModel;
    private TV_DialogRemoveMain dialogRemoveMain;
    /**
     * Reused for each delete request. It is cleared and then given the single content URI of the
     * video being deleted.
     */
    private ArrayList<Uri> uris = new ArrayList<>();
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private WebServer server;
    /**
     * Sent as the MIME type for every video handed to the cast screen, whatever the file's actual
     * format.
     */
    private String mimeType = "video/mp4";
    private LaunchSession launchSession;
    private MediaPlayer mediaPlayer;
    private DialogBack dialogBack;
    /**
     * Chooses whether leaving the screen goes through dialogBack. The starting value is replaced
     * in initView by 0 or 1, and only 1 leads to the dialog and a possible interstitial.
     */
    private int numRandom = 6;
    /**
     * Remembers whether initView chose to show the banner, so the keyboard listener brings the
     * banner back only in that case.
     */
    private boolean showBanner = false;

    @Override
    public Class<ListVideoViewModel> createViewModel() {
        return ListVideoViewModel.class;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_videos;
    }

    @Override
    public void initView() {

        // The banner loads only when there is a network connection, ad consent allows requests and
        // the global banner flag is on. In every other case the banner view is hidden for the
        // whole session.
        if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            showBanner = true;
            BannerPlugin.Config bannerPluginConfig = new BannerPlugin.Config();
            bannerPluginConfig.defaultAdUnitId = getString(R.string.banner_all);
            bannerPluginConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            // The Firebase Remote Config value under this key is cast from long to int and used,
            // in seconds, for both the banner refresh rate and the fetch interval.
            int refreshTime = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            bannerPluginConfig.setDefaultRefreshRateSec(refreshTime);
            bannerPluginConfig.setDefaultCBFetchIntervalSec(refreshTime);

            Admob.getInstance().loadBannerPlugin(ListVideoScreenActivity.this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerPluginConfig);
        } else {
            mDataBinding.banner.setVisibility(View.GONE);
        }
        Random rd = new Random();
        // nextInt(2) returns 0 or 1 with equal chance, so about half of the visits will show the
        // back dialog in onBackPressed.
        numRandom = rd.nextInt(2);
        // The first callback runs when the user confirms leaving, and the second only closes the
        // dialog and keeps the screen open.
        dialogBack = new DialogBack(this, this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // An interstitial is tried only when network, full ads and numRandom being 1 all
                // hold, and an interstitial is ready. Every other branch finishes at once, without
                // pausing the app-resume ads.
                if (Constants.INSTANCE.haveNetworkConnection(ListVideoScreenActivity.this) && Admob.getInstance().isLoadFullAds()) {
                    if (numRandom == 1) {
                        if (AdsInter.checkInterHomeReady()) {
                            // The no-video back ad unit takes priority. The regular back unit is
                            // used only when that flag is off, and with both off the screen
                            // finishes right away.
                            if (AdsInter.is_load_inter_back_novideo) {
                                // In both ad paths, finish runs in the ad's completion callback,
                                // so the screen closes only after the interstitial flow ends, and
                                // app-resume ads are paused first.
                                AdsInter.loadInterHome(ListVideoScreenActivity.this, getString(R.string.inter_back_novideo), AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                    pauseAppResumeAds();
                                    finish();
                                });
                            } else if (AdsInter.isLoadInterBack) {
                                AdsInter.loadInterHome(ListVideoScreenActivity.this, getString(R.string.inter_back), AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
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
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialogBack.dismiss();
                return null;
            }
        });

        // Hides the banner while the soft keyboard is open, for example during search. When the
        // keyboard closes, the banner comes back only if showBanner says it was shown to begin
        // with.
        KeyboardVisibilityEvent.setEventListener(ListVideoScreenActivity.this, ListVideoScreenActivity.this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    mDataBinding.banner.setVisibility(View.GONE);
                } else if (showBanner) {
                    mDataBinding.banner.setVisibility(View.VISIBLE);
                }
            }

        });
        mDataBinding.toolbar.tvToolbar.setText(getString(R.string.videos));
        mDataBinding.toolbar.imgSearch.setVisibility(View.VISIBLE);
        mDataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.toolbar.imgDisplayType.setVisibility(View.VISIBLE);
        // Starts empty and is replaced in bindViewModel by the folder's list from the intent.
        listVideo = new ArrayList<>();
        db = AppDatabase.Companion.getInstance(this);
        // The playlist names are read from the database once here and refreshed only after a new
        // playlist is created, and the duplicate-name check in initBottomSheetPlaylist uses this
        // snapshot.
        listFolderPlaylist = getListFolderPlaylist();
        // A new App object is made so this activity can be registered as its IConnectTV target.
        // deviceListener later reaches this screen through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);
        // Creates the cast dialog, which toggleTvConnection, the row actions and deviceListener
        // later show, check or dismiss.
        setDialogCast();



        // Sets the cast icon and the media-player capability from whatever shared device is
        // already connected when the screen opens. If none is connected, mediaPlayer stays null.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        }

    }

    /**
     * Turns off app-open ads on resume and marks the time of this interstitial. It then turns them
     * back on after isShowIntervalAdsResume seconds, so a flag of 5 becomes a delay of 5000 ms.
     */
    private void pauseAppResumeAds(){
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
     * The cast needs the DAO's list to be an ArrayList at runtime, because the field and the
     * bottom sheet take ArrayList.
     */
    private ArrayList<FolderPlaylistModel> getListFolderPlaylist() {
        return (ArrayList<FolderPlaylistModel>) db.folderPlaylistDao().getFolderPlaylist();
    }

    /**
     * Returns the count of playlist rows matching this video path and playlist name, and
     * onClickRlItemRcvFolder treats any value above zero as already added.
     */
    private int getPlaylistByNameFolder(String path, String nameFolder) {
        return db.typePlaylistDao().getPlaylistByNameFolder(path, nameFolder);
    }

    @Override
    public void onFragmentResumed(@Nullable BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(@NonNull KClass<?> kClass, @Nullable Bundle bundle, boolean b) {

    }

    /**
     * Reached through App when deviceListener reports a ready device. It swaps the icon, fetches
     * the media-player capability and shows a toast only if the device says it is connected. Any
     * exception is printed, and changes made before it stay in place.
     */
    @Override
    public void onConnect() {
        try {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the media-player capability so that nothing uses a device that has gone away, and
     * shows the disconnected icon.
     */
    @Override
    public void onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    /**
     * Same reset as onDisconnect, plus a failure toast.
     */
    @Override
    public void onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindViewModel() {

        // The launching intent must carry a FolderModel under this key. If it doesn't, the
        // getFolderPath call throws a NullPointerException.
        FolderModel folderModel = getIntent().getParcelableExtra("videoFolderModel");

        listVideo = (ArrayList<TypeModel>) folderModel.getFolderPath();
        // The progress bar is handed over so the view model can show loading while it reads the
        // details for listVideo.
        result = mViewModel.getVideoDetails(ListVideoScreenActivity.this, mDataBinding.progressBar, listVideo);
        initAdapter(0, result);
        // result fills once the details are read; the adapter shown then redraws its rows.
        mViewModel.getLiveListVideo().observe(this, videos -> videoAdapter.notifyDataSetChanged());
        mDataBinding.toolbar.imgDisplayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap rebuilds the adapter for the new row type over the same result list.
                checkDisPlayType += 1;
                if (checkDisPlayType % 2 != 0) {
                    initAdapter(1, result);
                    // This runs after initAdapter, which always sets a vertical list manager and
                    // the list icon, so it overrides both with a 3-column grid and the grid icon.
                    // The setAdapter call below then attaches the adapter again.
                    mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(ListVideoScreenActivity.this, 3, GridLayoutManager.VERTICAL, false));
                    mDataBinding.toolbar.imgDisplayType.setImageDrawable(getDrawable(R.drawable.ic_grid_video));
                } else {
                    initAdapter(0, result);
                    mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ListVideoScreenActivity.this, RecyclerView.VERTICAL, false));
                    mDataBinding.toolbar.imgDisplayType.setImageDrawable(getDrawable(R.drawable.ic_not_grid_video));
                }
                mDataBinding.recyclerView.setAdapter(videoAdapter);
            }
        });

        // Sends the toolbar back button through onBackPressed, so it follows the same random
        // back-dialog rule as the system back key.
        mDataBinding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());

        // Opening search hides the title row and the option icons and shows the search bar in
        // their place.
        mDataBinding.toolbar.imgSearch.setOnClickListener(view -> {
            mDataBinding.toolbar.llToolbar.setVisibility(View.GONE);
            mDataBinding.toolbar.linearOption.setVisibility(View.GONE);
            mDataBinding.toolbar.layoutSearch.rlSearch.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.layoutSearch.imgSearchDrawableLeft.setVisibility(View.VISIBLE);
        });

        mDataBinding.toolbar.layoutSearch.imgCloseDrawableRight.setOnClickListener(view -> {
            mDataBinding.toolbar.llToolbar.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.linearOption.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.layoutSearch.rlSearch.setVisibility(View.GONE);
            // Clearing the text makes the text watcher run again with an empty query, and the
            // close button brings the toolbar back.
            mDataBinding.toolbar.layoutSearch.edtSearchVideo.setText("");
        });

        mDataBinding.toolbar.layoutSearch.edtSearchVideo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Toggle the empty state once the filter has published its results
                    videoAdapter.getFilter().filter(charSequence.toString().trim(), new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            // The empty state depends on the adapter's own list size after
                            // filtering, not on the count passed to this callback.
                            if (videoAdapter.getSizeList() > 0) {
                                mDataBinding.linearNoData.setVisibility(View.GONE);
                                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mDataBinding.linearNoData.setVisibility(View.VISIBLE);
                                mDataBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mDataBinding.toolbar.imgCast.setOnClickListener(view -> toggleTvConnection());
    }

    /**
     * Acts as a toggle. With a connected TV it offers to disconnect, and otherwise it starts
     * connecting, either on a separate screen or through the cast dialog, depending on the
     * full-ads flag.
     */
    private void toggleTvConnection() {

        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // The dialog title is built from the device's friendly name.
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else

        {

            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(this, ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }

        }
    }


    /**
     * Builds the cast dialog once per screen. Its callbacks open help, the web-browser cast screen
     * or feedback, close the dialog, or connect to a device picked from its list.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {

            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(ListVideoScreenActivity.this, false, false, ""));
            }
            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // A new feedback dialog is created each time, and the cast dialog is closed before
                // it opens.
                dialogFeedback = new TV_DialogFeedback(ListVideoScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        // Choosing "not now" goes back to connecting, using the same full-ads
                        // choice as toggleTvConnection.
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            if (Admob.getInstance().isLoadFullAds()) {
                                startActivity(new Intent(ListVideoScreenActivity.this, ConnectToTVActivity.class));
                            } else
                                dialogTelriVik.show();
                        }
                    }

                    @Override
                    public void onSubmit(String device, String help) {
                        super.onSubmit(device, help);
                        // ACTION_SENDTO with a bare mailto URI limits the choice to email apps.
                        // The address, subject and the user's text go in as extras, and the device
                        // argument isn't used.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);
                        // Only when some app can handle the intent is it started and the dialog
                        // closed. Otherwise nothing happens and the dialog stays open.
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
                if (dialogTelriVik.isShowing()) dialogTelriVik.dismiss();
            }

            // Any earlier shared device is disconnected and cleared before the chosen one takes
            // its place. deviceListener is attached before connect, so that the result of connect
            // arrives through it.
            @Override
            public void onClickDevice(ConnectableDevice it) {
                super.onClickDevice(it);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(it);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    /**
     * Detaches deviceListener from the shared device, which lives beyond this screen, so it stops
     * calling back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the language saved in preferences on each resume, with English as the default,
        // so changes made on other screens take effect here.
        SharedPreferences shared = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        String lang = shared.getString("KEY_LANGUAGE", "en");
        Constants.INSTANCE.setLanguage(this, lang);
        // The connection may have changed on another screen, so the cast icon is refreshed from
        // the shared device each time the screen resumes.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        }
    }

    /**
     * Disconnecting cuts the link if it is still open, detaches the listener and clears the shared
     * device. It then tells this screen through App, and the dialog closes even when no device was
     * set.
     */
    private void setDialogDisconnectTV(String nameTV) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, nameTV, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);

                    // The UI update is posted to the main looper, so the toolbar change runs on
                    // the UI thread after this callback returns.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onDisconnect();
                        }
                    });
                }
                if (dialogDisconnectTv.isShowing()) dialogDisconnectTv.dismiss();
            }
        });
        dialogDisconnectTv.show();
    }

    /**
     * Logs the failing device's IP address, then detaches the listener from the shared device,
     * disconnects it and clears it, whichever device the caller passed.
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
     * Listens to the shared device. Each event updates the shared state, then posts the matching
     * IConnectTV call and closes the cast dialog on the main thread.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Stores the ready device as the shared TV before the UI is told, so onConnect can
            // read its capability.
            Constants.INSTANCE.setMTV(device);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onConnect();
                    if (dialogTelriVik.isShowing()) dialogTelriVik.dismiss();
                }
            });
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Events from a device other than the global TV are ignored. Cleanup acts on the global TV.
            if (device != Constants.INSTANCE.getMTV()) return;
            connectEnded(Constants.INSTANCE.getMTV());

            // Once the shared device is cleared, the UI switches to the disconnected state on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                    if (dialogTelriVik.isShowing()) dialogTelriVik.dismiss();

                }
            });
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        // Unlike the disconnect handler, this one doesn't compare the reporting device with the
        // shared one, and cleanup always targets the shared device.
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            connectFailed(Constants.INSTANCE.getMTV());

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                    if (dialogTelriVik.isShowing()) dialogTelriVik.dismiss();
                }
            });
        }

    };

    /**
     * Detaches the listener and clears the shared device. If removeListener throws, for example
     * when no shared device is set, the exception is printed and setMTV(null) is skipped.
     */
    private void connectEnded(ConnectableDevice mTV) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new adapter for the given row type, 0 for list and 1 for grid, over listVid. It
     * also resets the recycler to a vertical list with the list icon, and the grid path in
     * bindViewModel overrides that afterwards.
     */
    private void initAdapter(int typeDisPlay, ArrayList<TypeModel> listVid) {
        videoAdapter = new TV_VideoAdapter(this, listVid, typeDisPlay, new IClickVideo() {
            @Override
            public void onClickRlItem(TypeModel it) {
                // A duration of "00:00" from DateUtils counts as unplayable, and this action, like
                // the other row actions except delete, shows an error toast instead.
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    Intent intent = new Intent(ListVideoScreenActivity.this, CastVideoAudioScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {

                        // With a connected TV, the cast screen opens and the foreground service
                        // starts only if the folder list is non-empty. Otherwise the tap does
                        // nothing.
                        if (listVideo.size() > 0) {

                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("intent list video", listVideo);
                            bundle.putString("intent bundle video select", it.getImage());
                            bundle.putString(" intent bundle video path", it.getPath());
                            bundle.putString("intent bundle mime", mimeType);
                            bundle.putString("intent bundle activity", "not cast web");

                            intent.putExtra("intent bundle video", bundle);
                            startActivity(intent);
                            // The foreground service gets the tapped item, the whole folder list
                            // and a media-type tag alongside the cast screen.
                            Intent intentService = new Intent(ListVideoScreenActivity.this, ForegroundService.class);
                            intentService.putExtra("typeModelToForeGroundService", it);
                            intentService.putExtra("listTypeModelToForeGroundService", listVideo);
                            intentService.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(intentService);
                        }
                    } else {
                        // When no TV is connected, the full-ads setting picks between opening
                        // ConnectToTVActivity and showing the in-screen cast dialog. The same
                        // choice appears in toggleTvConnection and the feedback dialog.
                        if (Admob.getInstance().isLoadFullAds()) {
                            startActivity(new Intent(ListVideoScreenActivity.this, ConnectToTVActivity.class));
                        }
                        else {
                            dialogTelriVik.show();
                        }

                    }
                } else
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClickCastTo(TypeModel it) {

                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {

                    // Builds the same bundle as a row tap, but without the non-empty check and
                    // without starting the foreground service.
                    Intent intentCast = new Intent(ListVideoScreenActivity.this, CastVideoAudioScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("intent list video", listVideo);
                        bundle.putString("intent bundle video select", it.getImage());
                        bundle.putString(" intent bundle video path", it.getPath());
                        bundle.putString("intent bundle mime", mimeType);
                        bundle.putString("intent bundle activity", "not cast web");

                        intentCast.putExtra("intent bundle video", bundle);

                        startActivity(intentCast);
                    } else {
                        if (Admob.getInstance().isLoadFullAds()) {
                            startActivity(new Intent(ListVideoScreenActivity.this, ConnectToTVActivity.class));
                        }
                        else {
                            dialogTelriVik.show();
                        }

                    }
                } else {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickPlayOnPhone(TypeModel it) {
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {

                    // Copies the item into a RecentModel stamped with today's date, stores it, and
                    // adds a RecentFolderModel keyed by that same date string before opening the
                    // phone player.
                    RecentModel recentModel = new RecentModel();
                    recentModel.setPath(it.getPath());
                    recentModel.setImage(it.getImage());
                    recentModel.setName(it.getName());
                    recentModel.setSize(it.getSize());
                    recentModel.setDuration(it.getDuration());
                    recentModel.setDataType(it.getDataType());
                    recentModel.setDateCreated(it.getDateCreated());
                    Date date = Calendar.getInstance().getTime();
                    // Uses the day-month-year pattern with hyphens and the device's default
                    // locale, so every video played on the same day gets the same text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    String dateText = dateFormat.format(date);
                    recentModel.setDateRecent(dateText);

                    db.recentDAO().insertRecentModel(recentModel);

                    RecentFolderModel recentFolderModel = new RecentFolderModel(recentModel.getDateRecent());

                    db.recentFolderDAO().insertRecentFolderModel(recentFolderModel);

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("bundle list video play on phone", listVideo);
                    bundle.putParcelable("bundle video play on phone", it);
                    showActivity(PlayOnPhoneScreenActivity.class, bundle);
                } else
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClickAddToPlaylist(TypeModel it) {
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {

                    initBottomSheetPlaylist(it);
                } else
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClickDelete(TypeModel it) {
                typeModel = it;

                // The callback captures it directly, while the typeModel field keeps the item so
                // onActivityResult can remove it once consent is given.
                dialogRemoveMain = new TV_DialogRemoveMain(ListVideoScreenActivity.this, getString(R.string.file_will_be_deleted_permanently), true, new DialogCallback() {
                    @Override
                    public void onClickDelete() {
                        super.onClickDelete();
                        File file = new File(it.getPath());
                        // Up to Android 10, the MediaStore row and the file are deleted directly.
                        // The row is removed from the adapter and the toast shown only when the
                        // file is gone afterwards.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            if (deleteFileVideo(ListVideoScreenActivity.this, file)) {
                                videoAdapter.removeVideo(it);
                                Toast.makeText(ListVideoScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // From Android 11 on, the path is turned into a MediaStore video
                            // content URI, and the user must approve deleting it on a system
                            // screen.
                            long mediaID = getFilePathToMediaID(file.getAbsolutePath(), ListVideoScreenActivity.this);
                            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaID);
                            uris.clear();
                            uris.add(videoUri);
                            // The branch runs only above Android 10, so the R-level check inside
                            // requestDeletePermission always passes here.
                            requestDeletePermission(uris);
                        }
                        // The dialog is closed at once on both paths, without waiting for the
                        // outcome of the deletion.
                        dialogRemoveMain.dismiss();
                    }
                });
                dialogRemoveMain.show();
            }
        });
        // These defaults mean every rebuilt adapter starts in list layout. Callers wanting a grid
        // must set the grid manager after calling this.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        mDataBinding.toolbar.imgDisplayType.setImageDrawable(getDrawable(R.drawable.ic_not_grid_video));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED counts as approval, and the pending typeModel is
        // removed from the list.
        if (requestCode == DELETE_REQUEST_CODE && resultCode != RESULT_CANCELED) {
            videoAdapter.removeVideo(typeModel);
            Toast.makeText(this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
            dialogRemoveMain.dismiss();
        }
    }

    /**
     * Finds the MediaStore id of the row whose DATA column equals the path. If several rows match,
     * the last one read wins, and it returns 0 when nothing matches or the query gives back a null
     * cursor.
     */
    private long getFilePathToMediaID(String songPath, Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Images.Media.DATA;
        String[] selectionArgs = {songPath};
        String[] projection = {MediaStore.Images.Media._ID};
        String sortOrder = null;
        long id = 0;
        Cursor cursor = cr.query(uri, projection, selection + "=?", selectionArgs, sortOrder);
        if (cursor != null) {
            // Each matching row overwrites id, so with two rows for one path, the id read second
            // is returned.
            while (cursor.moveToNext()) {

                @SuppressLint("Range") String tempID = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                id = Long.parseLong(tempID);
            }
            cursor.close();
        }
        return id;
    }

    private void requestDeletePermission(ArrayList<Uri> uriList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);
            try {
                startIntentSenderForResult(pi.getIntentSender(), DELETE_REQUEST_CODE, null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the MediaStore row, and through it the file, matching the absolute path. If the file
     * still exists, the same delete runs once more, and the result is true only if the file is
     * gone afterwards.
     */
    private boolean deleteFileVideo(Context context, File file) {
        String where = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        final ContentResolver contentResolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }

    /**
     * Opens the add-to-playlist sheet for one video, using the current listFolderPlaylist
     * snapshot. Both creating a playlist and picking one end in database writes made here.
     */
    private void initBottomSheetPlaylist(TypeModel typeModel) {
        bottomSheetAddToPlaylist = new TV_BottomSheetAddToPlaylist(ListVideoScreenActivity.this, new IClickBSAddToPlayList() {
            @Override
            public void onClickLlCreatePlaylist() {

                bottomSheetAddToPlaylist.dismiss();
                dialogPlaylistName = new TV_DialogPlaylistName(ListVideoScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPlaylistName.dismiss();
                    }

                    @Override
                    public void onOk(String playlist) {
                        super.onOk(playlist);

                        // Playlist names are compared exactly and case-sensitively, so "Mix" and
                        // "mix" count as different names.
                        for (int i = 0; i < listFolderPlaylist.size(); i++) {
                            if (listFolderPlaylist.get(i).getNamePlaylist().equals(playlist)) {
                                String message = getString(R.string.playlist_name_already_exists);
                                Toast.makeText(ListVideoScreenActivity.this, message, Toast.LENGTH_SHORT).show();
                                // On a duplicate name, the method returns before dismissing, so
                                // the name dialog stays open for another try.
                                return;
                            }
                        }

                        Date date = Calendar.getInstance().getTime();
                        // The creation date is stored as Date.toString() text, not in the
                        // day-month-year format used for recents.
                        String dateText = date.toString();
                        folderPlaylistModel = new FolderPlaylistModel(playlist, dateText);

                        db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel);
                        dialogPlaylistName.dismiss();

                        String message = playlist + " " + getString(R.string.is_created_successful);
                        Toast.makeText(ListVideoScreenActivity.this, message, Toast.LENGTH_SHORT).show();

                        // The snapshot is reloaded so that the duplicate check and the reopened
                        // sheet both include the new playlist.
                        listFolderPlaylist = getListFolderPlaylist();

                        // Opens the sheet again for the same video, so the user can add it to the
                        // playlist just created.
                        initBottomSheetPlaylist(typeModel);
                    }
                });
                dialogPlaylistName.show();
            }

            @Override
            public void onClickRlItemRcvFolder(FolderPlaylistModel folderPlaylistModel) {

                // A count above zero means this path is already in the playlist, so nothing is
                // inserted.
                if (getPlaylistByNameFolder(typeModel.getPath(), folderPlaylistModel.getNamePlaylist()) > 0) {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.this_video_already_exists_in_this_playlist), Toast.LENGTH_SHORT).show();
                } else {
                    // The playlist name and a new date are set on the video object that was passed
                    // in, and then it is inserted as a playlist entry.
                    typeModel.setFolderPlaylist(folderPlaylistModel.getNamePlaylist());
                    Date date = Calendar.getInstance().getTime();
                    String dateText = date.toString();
                    typeModel.setDateCreated(dateText);
                    db.typePlaylistDao().insertTypePlaylist(typeModel);
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.added_to) + " " + folderPlaylistModel.getNamePlaylist() + " " + getString(R.string.successful), Toast.LENGTH_SHORT).show();
                    bottomSheetAddToPlaylist.dismiss();
                }
            }
        }, listFolderPlaylist);
        bottomSheetAddToPlaylist.show(getSupportFragmentManager(), "BottomSheetAddToPlaylist");
    }

    @Override
    public void onBackPressed() {

        // The back dialog appears only when numRandom came out as 1 and full ads are on. Otherwise
        // the screen just finishes.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show();
        } else {
            finish();
        }
    }

    private void getVideoDetails(Context context, ProgressBar progressBar) {
    }
}
