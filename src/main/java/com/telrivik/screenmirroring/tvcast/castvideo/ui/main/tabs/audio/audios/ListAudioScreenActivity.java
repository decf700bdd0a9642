/*
 * Shows the audio files of one folder passed in by intent, and lets the user cast a file to a
 * connected TV, add it to a stored playlist, or delete it from the device. The toolbar's cast icon
 * follows the TV connection. initView sets up the banner, the back-ad dialog, the database, the
 * playlist cache and the connection dialog. bindViewModel reads the folder, builds the adapter
 * from the view model's result and wires the toolbar buttons. The connected device is shared state
 * on Constants, which the dialogs, the device listener and the lifecycle methods all read, replace
 * or clear. Listener events are posted to the main thread and reach the callback registered on
 * app, which initView sets to this screen.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.IClickBSAddToPlayList;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetAddToPlaylist;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityAudioBinding;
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
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter.IClickAudio;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter.TV_AudioAdapter;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import kotlin.reflect.KClass;

/**
 * Implements IConnectTV so that device events posted by deviceListener can switch the toolbar cast
 * icon and reset mediaPlayer.
 */
public class ListAudioScreenActivity extends BaseActivity<ListAudioViewModel , ActivityAudioBinding> implements IConnectTV {

    private final String TAG = "ListAudioScreenActivity";

    /**
     * Replaced in bindViewModel by the folder's list. The whole list is handed to the cast screen
     * and the foreground service, and an empty list blocks casting.
     */
    private ArrayList<TypeModel> listAudio;

    private DialogBack dialogBack;

    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogFeedback dialogFeedback;
    private TV_BottomSheetAddToPlaylist bottomSheetAddToPlaylist;
    private TV_DialogPlaylistName dialogPlaylistName;
    private TV_DialogDisconnectTV dialogDisconnectTV;
    private TV_DialogRemoveMain dialogRemoveMain;

    private App app;
    /**
     * Reused holder for the single MediaStore URI passed to the delete request; it is cleared
     * before each add so only one file is asked for.
     */
    private ArrayList<Uri> uris = new ArrayList<>();
    private WebServer server;

    /**
     * The item last chosen for deletion. onActivityResult removes this item from the adapter, so
     * it must be set before the consent request starts.
     */
    private TypeModel typeModel;

    private String mimeType = "audio/mp3";
    /**
     * Media capability of the connected device. It is set on connect and reset to null on
     * disconnect, failure or connection end.
     */
    private MediaPlayer mediaPlayer;

    private AppDatabase db;
    private FolderPlaylistModel folderPlaylistModel;
    /**
     * Cached copy of the stored playlists. It is used for the duplicate-name check and fed to the
     * bottom sheet, and it is reloaded after a playlist is created.
     */
    private ArrayList<FolderPlaylistModel> listFolderPlaylist ;

    private TV_AudioAdapter audioAdapter;
    private LaunchSession launchSession;

    /**
     * The starting 6 is replaced in initView by 0 or 1. Only 1 routes the back button through
     * dialogBack and may show an interstitial.
     */
    private int numRandom = 6;

    @Override
    public Class<ListAudioViewModel> createViewModel() {
        return ListAudioViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_audio;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView() {

        // The banner loads only when there is network, ad consent can be requested and the banner
        // flag is set; in every other case the container is hidden.
        if (DataExKt.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            BannerPlugin.Config config = new BannerPlugin.Config();
            config.defaultAdUnitId = getString(R.string.banner_all);
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
            // One remote-config value serves as both the banner refresh rate and its fetch
            // interval in seconds. The long is narrowed to int, so a value above Integer.MAX_VALUE
            // would wrap.
            int time_reload = (int) FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval");
            config.setDefaultRefreshRateSec(time_reload);
            config.setDefaultCBFetchIntervalSec(time_reload);
            Admob.getInstance().loadBannerPlugin(this
                    , findViewById(R.id.banner), findViewById(R.id.shimmer), config);
        } else {
            mDataBinding.banner.setVisibility(View.GONE);
        }

        mDataBinding.toolbar.tvToolbar.setText(getString(R.string.audios));
        mDataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.toolbar.imgHelp.setVisibility(View.VISIBLE);

        Random random = new Random();
        // nextInt(2) yields 0 or 1, so roughly half of the screen openings get the back dialog.
        numRandom = random.nextInt(2);
        // The first lambda runs when the user confirms leaving, and the second only dismisses the
        // dialog. Each returns null because the callback type expects a return value.
        dialogBack = new DialogBack(this , this,
                () -> {
                    // Without network or with full ads off, the screen closes at once and no
                    // interstitial is tried.
                    if (!Constants.INSTANCE.haveNetworkConnection(this)
                        || !Admob.getInstance().isLoadFullAds()) {
                        finish();
                        return null;
                    }
                    // The no-video back unit is preferred over the plain back unit. Every branch
                    // ends in finish: after the ad closes when one is shown, otherwise at once.
                    if (numRandom == 1) {
                        if (AdsInter.checkInterHomeReady()) {
                            if (AdsInter.is_load_inter_back_novideo) {
                                AdsInter.loadInterHome(this,
                                        getString(R.string.inter_back_novideo),AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(),
                                        () -> {
                                            // App-open ads are paused before closing so that
                                            // returning from the interstitial does not trigger
                                            // another ad straight away.
                                            pauseAppResumeAds();
                                            finish();
                                        });
                            } else if (AdsInter.isLoadInterBack) {
                                AdsInter.loadInterHome(this,
                                        getString(R.string.inter_back),AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(),
                                        () -> {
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
                    return null;
                }, () -> {
            dialogBack.dismiss();
            return null;
        });

        listAudio = new ArrayList<>();

        // db must be set before the next line, because getListFolderPlaylist queries it.
        db = AppDatabase.Companion.getInstance(this);

        listFolderPlaylist = getListFolderPlaylist();

        // deviceListener calls back through app.getOnConnectTV(), so registering this screen here
        // is what lets connection events update the toolbar.
        app = new App();
        app.setOnConnectTV(ListAudioScreenActivity.this);

        // Must run before any click or listener event that shows dialogTelriVik or checks whether
        // it is showing, otherwise those calls hit a null field.
        setDialogCast();
        // If a device was already connected on another screen, its capability is picked up here
        // and the connected icon is shown.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

    }

    /**
     * Disables app-open ads, records when the interstitial was shown, and re-enables app-open ads
     * after isShowIntervalAdsResume seconds. For example, a value of 5 gives a 5000 ms delay.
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

    private ArrayList<FolderPlaylistModel> getListFolderPlaylist(){
        // The DAO is called directly, so the query runs on the calling thread. The cast requires
        // the returned list to be an ArrayList at runtime, otherwise it throws ClassCastException.
        return (ArrayList<FolderPlaylistModel>) db.folderPlaylistDao().getFolderPlaylist();
    }

    private int getPlaylistByNameFolder(String path , String namePlaylist) {
        // Returns the DAO's integer for this file path and playlist name; onClickRlItemRcvFolder
        // treats any value above zero as "already in the playlist".
        return db.typePlaylistDao().getPlaylistByNameFolder(path,namePlaylist);
    }

    private void initAdapter(ArrayList<TypeModel> result) {

        // The cast and row-click handlers below run identical logic, so a change to one usually
        // needs the same change in the other.
        audioAdapter = new TV_AudioAdapter(result, this, new IClickAudio() {
            @Override
            public void onClickCastTo(TypeModel it) {
                // A duration of "00:00" from DateUtils marks the file as unplayable: the user only
                // gets an error toast and nothing is cast.
                if (!DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    Intent intent = new Intent(ListAudioScreenActivity.this, CastVideoAudioScreenActivity.class);
                    Log.d(TAG, "onClickCastTo: " +  it.getDataType());
                    // Casting needs a connected shared device. Otherwise the user goes to the
                    // connect screen when full ads are on, or to the cast dialog when they are
                    // off.
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                        // With an empty list nothing happens and no message is shown.
                        if (listAudio.size() > 0) {
                            Bundle bundle = new Bundle();
                            // The receiving screen matches these keys as exact strings, including
                            // the leading space in the path key.
                            bundle.putParcelableArrayList("intent list video", listAudio);
                            bundle.putString("intent bundle video select", it.getImage());
                            bundle.putString(" intent bundle video path", it.getPath());
                            bundle.putString("intent bundle mime", it.getDataType());
                            bundle.putString("intent bundle activity","not cast web");
                            intent.putExtra("intent bundle video", bundle);
                            startActivity(intent);
                            // The foreground service is started after the cast screen. It gets the
                            // chosen item, the whole list and the fixed media-type string.
                            Intent serviceIntent = new Intent(ListAudioScreenActivity.this, ForegroundService.class);
                            serviceIntent.putExtra("typeModelToForeGroundService", it);
                            serviceIntent.putExtra("listTypeModelToForeGroundService", listAudio);
                            serviceIntent.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(serviceIntent);

                        }
                    } else {
                        if (Admob.getInstance().isLoadFullAds()) {
                            startActivity(new Intent(ListAudioScreenActivity.this, ConnectToTVActivity.class));
                        } else {
                            dialogTelriVik.show();
                        }
                    }

                } else {
                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickAddToPlaylist(TypeModel it) {
                // Files reported as "00:00" are ignored here without any message.
                if (!DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    initBottomSheetPlaylist(it);
                }
            }

            @Override
            public void onClickDelete(TypeModel it) {
                // Kept in the field because on newer Android versions the row is removed later, in
                // onActivityResult.
                typeModel = it;

                // A new dialog is built for every delete request, so the callback always captures
                // the current item.
                dialogRemoveMain = new TV_DialogRemoveMain(ListAudioScreenActivity.this
                        , getString(R.string.file_will_be_deleted_permanently)
                        , true , new DialogCallback() {
                    @Override
                    public void onClickDelete() {
                        super.onClickDelete();

                        File file = new File(it.getPath());

                        // Up to Android 10 the file is removed straight from disk and the row
                        // leaves the list once the file is gone. Later versions need user consent through
                        // MediaStore, so there the row is removed only in onActivityResult.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            // If the plain delete leaves the file in place, the canonical path is
                            // tried next, then its MediaStore entry.
                            file.delete();
                            // Each fallback runs only while the file still exists, so a plain
                            // delete that succeeds skips both.
                            if (file.exists()){
                                try {
                                    file.getCanonicalFile().delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (file.exists()){
                                    try {
                                        // getFilePathToMediaID returns 0 when no MediaStore row
                                        // matches the path.
                                        long mediaId = getFilePathToMediaID(file.getAbsolutePath(), ListAudioScreenActivity.this);
                                        getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), mediaId), null, null);
                                    } catch (SecurityException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Success is judged only by whether the file is gone afterwards; the
                            // return values of the delete calls are not checked.
                            if (!file.exists()) {
                                audioAdapter.removeAudio(it);

                                Toast.makeText(ListAudioScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            // This branch covers Android 11 and up, which is exactly the range
                            // where requestDeletePermission acts.
                            Long mediaId =getFilePathToMediaID( file.getAbsolutePath(), ListAudioScreenActivity.this);
                            Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), mediaId);
                            // The shared list holds exactly one URI per request.
                            uris.clear();
                            uris.add(audioUri);
                            requestDeletePermission(uris);
                        }

                        // The dialog is dismissed in both branches. On newer versions the system
                        // consent screen takes over, and onActivityResult dismisses the same
                        // dialog again.
                        dialogRemoveMain.dismiss();
                    }
                });

                dialogRemoveMain.show();

            }

            @Override
            public void onClickRlItem(TypeModel it) {
                if (!DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    Intent intent = new Intent(ListAudioScreenActivity.this, CastVideoAudioScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                        if (listAudio.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("intent list video", listAudio);
                            bundle.putString("intent bundle video select", it.getImage());
                            bundle.putString(" intent bundle video path", it.getPath());
                            bundle.putString("intent bundle mime", it.getDataType());
                            bundle.putString("intent bundle activity","not cast web");
                            intent.putExtra("intent bundle video", bundle);
                            startActivity(intent);
                            Intent serviceIntent = new Intent(ListAudioScreenActivity.this, ForegroundService.class);
                            serviceIntent.putExtra("typeModelToForeGroundService", it);
                            serviceIntent.putExtra("listTypeModelToForeGroundService", listAudio);
                            serviceIntent.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(serviceIntent);
                        }
                    } else {
                        if (Admob.getInstance().isLoadFullAds()) {
                            startActivity(new Intent(ListAudioScreenActivity.this, ConnectToTVActivity.class));
                        } else {
                            dialogTelriVik.show();
                        }
                    }

                } else {
                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A vertical, non-reversed list.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(audioAdapter);

    }

    /**
     * Builds the bottom sheet from the cached playlists. Choosing "create" opens the naming
     * dialog; a successful name reopens this sheet for the same item so the user can pick the new
     * playlist.
     */
    public void initBottomSheetPlaylist(TypeModel typeModel) {

        bottomSheetAddToPlaylist = new TV_BottomSheetAddToPlaylist(ListAudioScreenActivity.this,new IClickBSAddToPlayList(){

            @Override
            public void onClickLlCreatePlaylist() {

                bottomSheetAddToPlaylist.dismiss();

                dialogPlaylistName = new TV_DialogPlaylistName(ListAudioScreenActivity.this, true, new DialogCallback() {

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPlaylistName.dismiss();
                    }

                    @Override
                    public void onOk(String it) {
                        super.onOk(it);
                        // The duplicate check is a case-sensitive equals against the cached list.
                        // On a match, the toast shows and the naming dialog stays open.
                        for (int i = 0 ; i < listFolderPlaylist.size() ; i ++){
                            if (listFolderPlaylist.get(i).getNamePlaylist().equals(it)){
                                Toast.makeText(ListAudioScreenActivity.this, getString(R.string.playlist_name_already_exists), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // The creation time is stored as Date.toString() of the current time.
                        String dateCreate = Calendar.getInstance().getTime().toString();
                        folderPlaylistModel = new FolderPlaylistModel(it, dateCreate);
                        db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel);
                        dialogPlaylistName.dismiss();

                        Toast.makeText(ListAudioScreenActivity.this, it +" "+getString(R.string.is_created_successful), Toast.LENGTH_SHORT).show();

                        // The cache is reloaded before the sheet reopens, so the new playlist is
                        // listed and later duplicate checks include it.
                        listFolderPlaylist = getListFolderPlaylist();

                        // Builds a fresh sheet, since the old one was dismissed when "create" was
                        // tapped.
                        initBottomSheetPlaylist(typeModel);
                    }

                });
                dialogPlaylistName.show();

            }

            @Override
            public void onClickRlItemRcvFolder(FolderPlaylistModel it) {

                // typeModel here is the method parameter, not the field set by the delete handler.
                int position = getPlaylistByNameFolder(typeModel.getPath(),it.getNamePlaylist());

                // On a match the sheet stays open, so the user can choose another playlist.
                if (position > 0 ){
                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.this_video_already_exists_in_this_playlist) , Toast.LENGTH_SHORT).show();
                } else {
                    // The passed-in item is changed in place before the insert, so any list
                    // holding the same object sees the new playlist name and date.
                    typeModel.setFolderPlaylist(it.getNamePlaylist());
                    typeModel.setDateCreated(Calendar.getInstance().getTime().toString());

                    db.typePlaylistDao().insertTypePlaylist(typeModel);

                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.added_to ) + " "
                            + it.getNamePlaylist() + " " +  getString(R.string.successful) , Toast.LENGTH_SHORT).show();
                    bottomSheetAddToPlaylist.dismiss();
                }

            }

        },listFolderPlaylist);
        bottomSheetAddToPlaylist.show(getSupportFragmentManager(), "BottomSheetAddToPlaylist");

    }

    /**
     * Looks up the MediaStore Files table for rows whose DATA column equals the path. It keeps the
     * id of the last matching row and returns 0 when nothing matches or the cursor is null.
     */
    private long getFilePathToMediaID(String songPath, Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{songPath};
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        long id = 0;
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The id is read as a string and parsed, so a non-numeric value would throw
                // NumberFormatException.
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
            }
            cursor.close();
        }
        return id;
    }

    private void requestDeletePermission(ArrayList<Uri> uris) {
        // Below Android 11 nothing happens, and no activity result follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uris);
            try {
                // The request code must equal the one checked in onActivityResult. If sending
                // fails, the exception is only logged and the row stays in the list.
                startIntentSenderForResult(pi.getIntentSender(), 3012, null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3012) {
            // A result of 0 is RESULT_CANCELED; any other result code is taken as consent, and the
            // stored typeModel is removed.
            if (resultCode != 0) {
                audioAdapter.removeAudio(typeModel);
                Toast.makeText(ListAudioScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
                dialogRemoveMain.dismiss();
            }
        }
    }

    @Override
    public void bindViewModel() {

        // The folder extra must be present; without it the next line throws NullPointerException.
        FolderModel folderModel = getIntent().getParcelableExtra("audioFolderModel");
        // The same list object goes to the view model and, through listAudio, to the cast screen
        // and the service.
        listAudio = (ArrayList<TypeModel>) folderModel.getFolderPath();

        // The view model receives the progress bar and the list, and returns the list the adapter
        // shows.
        initAdapter(mViewModel.getVideoDetails(this, mDataBinding.progressBar, listAudio));
        // The rows fill once the details are read; the adapter then redraws them.
        mViewModel.getLiveListAudio().observe(this, audios -> audioAdapter.notifyDataSetChanged());

        // Back goes through onBackPressed, so the toolbar button gets the same ad dialog logic as
        // the system back key.
        mDataBinding.toolbar.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mDataBinding.toolbar.imgHelp.setOnClickListener(view -> {
            startActivity(GuideActivity.Companion.newIntent(this,false,false,""));
        });

        mDataBinding.toolbar.imgCast.setOnClickListener(view -> {
            toggleTvConnection();
        });

    }

    /**
     * When a device is connected, opens the disconnect dialog with the device's name. Otherwise it
     * follows the same full-ads rule as the cast handlers.
     */
    private void toggleTvConnection() {
        if (Constants.INSTANCE.getMTV() != null
                && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to "+ Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(new Intent(this, ConnectToTVActivity.class));
            } else {
                dialogTelriVik.show();
            }
        }
    }

    /**
     * Builds the single connection dialog once. Its callbacks cover help, web-browser casting,
     * feedback, cancel and device selection.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {

            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(ListAudioScreenActivity.this,false,false,""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                ListAudioScreenActivity.this.showActivity(CastWebBrowserScreenActivity.class,null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // A new feedback dialog is built each time. "Not now" sends the user back into the
                // connect flow by the full-ads rule.
                dialogFeedback = new TV_DialogFeedback(ListAudioScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()){
                            dialogFeedback.dismiss();
                            if (Admob.getInstance().isLoadFullAds()) {
                                startActivity(new Intent(ListAudioScreenActivity.this, ConnectToTVActivity.class));
                            } else {
                                dialogTelriVik.show();
                            }
                        }
                    }

                    @Override
                    public void onSubmit(String device, String help) {
                        super.onSubmit(device, help);

                        // ACTION_SENDTO with a mailto: URI limits the choice to email apps, and
                        // the help text becomes the message body.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);

                        // If no app can handle the intent, nothing starts and the feedback dialog
                        // stays open.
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
            public void onClickDevice(ConnectableDevice it) {
                super.onClickDevice(it);
                // The old device's listener is removed and the device disconnected first, so its
                // events stop reaching this screen before the new one takes its place.
                if (Constants.INSTANCE.getMTV() != null){
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                // The listener is attached before connect() so that onDeviceReady for the new
                // device is not missed.
                Constants.INSTANCE.setMTV(it);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    private void setDialogDisconnectTV(String tv) {
        dialogDisconnectTV = new TV_DialogDisconnectTV(this, false, tv,
                new DialogCallback() {
                    @Override
                    public void onDisconnect() {
                        super.onDisconnect();
                        // The shared device is cleared even when it was no longer connected, and
                        // the icon reset is posted to the main thread.
                        if (Constants.INSTANCE.getMTV() != null){
                            if (Constants.INSTANCE.getMTV().isConnected()) {
                                Constants.INSTANCE.getMTV().disconnect();
                            }
                            Constants.INSTANCE.getMTV().removeListener(deviceListener);
                            Constants.INSTANCE.setMTV(null);
                            new Handler(getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    app.getOnConnectTV().onDisconnect();
                                }
                            });
                        }
                        if (dialogDisconnectTV.isShowing()){
                            dialogDisconnectTV.dismiss();
                        }
                    }
                });
        dialogDisconnectTV.show();
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void switchFragment(KClass<?> aClass, @Nullable Bundle bundle, boolean addToBackStack) {
    }

    @Override
    public void onConnect() {
        // Any exception, such as a null shared device, is only logged; the icon has already been
        // switched by then.
        try {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected())
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    // ConnectSDK
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        // Device callbacks may arrive off the main thread, so every UI step is posted to the main
        // looper. The connection dialog is closed on ready, disconnect and failure alike.
        @Override
        public void onDeviceReady(final ConnectableDevice device) {
            // Stores the ready device as the shared device before the UI is told about the
            // connection.
            Constants.INSTANCE.setMTV(device);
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
            // Ends the connection for the current shared device rather than the callback's
            // argument.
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
        public void onPairingRequired(final ConnectableDevice device, final DeviceService service, final DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(final ConnectableDevice device, final List<String> added, final List<String> removed) {
        }

        @Override
        public void onConnectionFailed(final ConnectableDevice device, final ServiceCommandError error) {
            // Clears the shared device before the failure toast runs on the main thread.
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
    };

    /**
     * Logs the device's address, then detaches the listener, disconnects and clears the shared
     * device and mediaPlayer.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null) {
            Log.d(TAG, "Failed to connect to " + device.getIpAddress());
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
        mediaPlayer = null;
    }

    /**
     * Does not call disconnect, because the device has already dropped. If the shared device is
     * null, the exception is logged and mediaPlayer keeps its value.
     */
    public void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
            mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the icon, since the connection may have changed while another screen was on
        // top.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the listener is detached, so the device stays connected for other screens and stops
        // calling into this destroyed one.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back dialog appears only when numRandom is 1 and full ads are on; otherwise the
        // screen closes at once.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show();
        } else {
            finish();
        }
    }
}
