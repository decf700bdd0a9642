/*
 * Shows a list of photos handed over in the launch Intent and casts the selected one to a TV by
 * restarting ForegroundService with that photo. initView reads the bundle, fills the model list
 * and casts the first photo. bindViewModel then wires the thumbnail strip, next/back, rotate and
 * stop buttons to that same list, so it needs initView to have run first. The TV device is shared
 * through Constants.INSTANCE, and Connect SDK events reach this screen through deviceListener and
 * the IConnectTV callbacks. Rotating waits for an idle broadcast from the service, and back
 * navigation may go through a dialog with an interstitial ad.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastPhotoBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.WebServer;
import com.telrivik.screenmirroring.tvcast.castvideo.popup_menu.PopupMenuMain;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.adapter.CastPhotoAdapter;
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
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import kotlin.reflect.KClass;

public class CastPhotoScreenActivity extends BaseActivity<CastPhotoViewModel, ActivityCastPhotoBinding> implements IConnectTV {

    private static final String TAG = "CastPhotoScreenActivity";
    /**
     * Working copy of listImage that carries a per-item select flag. The adapter, next/back and
     * rotate handlers all find the current photo by scanning this list for the selected entry.
     */
    private ArrayList<TypeModel> model;
    private PopupMenuMain popupMenuCast;
    private TypeModel typeModel;
    private ArrayList<TypeModel> listImage;
    private String photoSelect;
    private LaunchSession launchSession;
    private MediaControl mediaControl;
    private MediaPlayer mediaPlayer;
    private App app;
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private TV_DialogFeedback dialogFeedback;
    private DialogBack dialogBack;
    private CastPhotoAdapter adapter;
    /**
     * Play/pause state cycled by the play/pause button. It starts at 1, so the first click makes
     * it 2, which sets autoNext and resets it to 0. The next click makes it 1 and clears autoNext
     * again.
     */
    private int checkPlayOrPause = 1;
    private int posi = -1;
    private String photoPath, photoName, photoType;
    private int ranStart = 54612;
    private int ranEnd = 61245;
    /**
     * Set and cleared only by the play/pause button handler in bindViewModel.
     */
    private boolean autoNext = false;
    /**
     * Path of the last file written by saveImage. The rotate handler casts this file instead of
     * the original photo.
     */
    private String previousRotatePath = "";
    /**
     * Number of rotate clicks on the current photo. Each click rotates the original image by 90
     * degrees times this count, so the third click gives 270 degrees. It is reset to 0 whenever
     * the selected photo changes.
     */
    private int countClickRotate = 0;
    /**
     * Gate for the rotate button. It opens only when the service broadcasts ACTION_IDLE and closes
     * after each rotation is sent, so one rotated image is cast at a time.
     */
    private boolean checkAllowClickRotate = false;
    /**
     * The default 6 is replaced in initView by 0 or 1. Only the value 1 routes back presses
     * through dialogBack.
     */
    private int numRandom = 6;

    private WebServer server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the service's local broadcasts on the "send_data_to_activity" action for the
        // whole life of the activity. The matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("send_data_to_activity"));
    }

    /**
     * Sends an int command to ForegroundService without a media item. On API 26 and later
     * startForegroundService is required for a start that may come from the background, and the
     * service must then promote itself to the foreground.
     */
    private void sendActionToService(int action) {
        Intent intent = new Intent(this, ForegroundService.class);
        intent.putExtra("action_service", action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public Class<CastPhotoViewModel> createViewModel() {
        return CastPhotoViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_photo;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView() {
        mDataBinding.linearHeader.imgBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.linearHeader.ivMenuCastPhoto.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.tvToolbar.setTextColor(getColor(R.color.color_323232));
        mDataBinding.linearHeader.tvToolbar.setTypeface(ResourcesCompat.getFont(this, R.font.montserrat_regular));
        // Decides whether the back dialog is shown
        numRandom = new Random().nextInt(2);

        // Init dialog back
        dialogBack = new DialogBack(CastPhotoScreenActivity.this, CastPhotoScreenActivity.this, () -> {
            // Exit confirmation: every branch ends in finish(). An interstitial is shown first
            // only when there is network, full ads are enabled, numRandom is 1 and the home
            // interstitial is ready. The back_novideo unit is preferred over the back unit.
            // pauseAppResumeAds runs in every branch where an interstitial may have been shown, so
            // the app-open ad does not fire when focus returns.
            if (Constants.INSTANCE.haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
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

            return null;
        }, () -> {
            dialogBack.dismiss();
            return null;
        });

        dialogBack.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // onBackPressed hides the native ad frame before showing this dialog, so it is
                // made visible again on any dismissal.
                mDataBinding.frNativeAds.setVisibility(View.VISIBLE);
            }
        });

        mDataBinding.linearHeader.rlBackground.setBackgroundColor(getColor(R.color.color_FFFFFF));
        model = new ArrayList<>();
        listImage = new ArrayList<>();

        // Init callback connectTV
        app = new App();
        // The device listener and the disconnect dialog reach this activity only through
        // app.getOnConnectTV(), so this registration must happen before any connection event.
        app.setOnConnectTV(this);

        // Built here so the cast icon and the feedback flow can show dialogTelriVik later without
        // creating it again.
        setDialogCast();
        // The connected device lives in Constants and is shared with other screens. Media
        // capabilities are cached only if it is already connected, and otherwise the icon shows
        // the disconnected state.
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
                mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
                mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
            } else {
                mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
            }
        } else {
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

        // When the bundle is present, the photo described by the path, name and type extras is
        // cast at once, before the user selects anything.
        Bundle getBundle = getIntent().getBundleExtra("intent bundle photo");
        if (getBundle != null) {
            listImage = getBundle.getParcelableArrayList("intent list image");
            photoSelect = getBundle.getString("intent bundle photo select");
            photoPath = getBundle.getString("intent bundle photo path");
            photoName = getBundle.getString("intent bundle photo name");
            photoType = getBundle.getString("intent bundle photo type");

            TypeModel typeModel = new TypeModel();
            typeModel.setPath(photoPath);
            typeModel.setName(photoName);
            typeModel.setDataType(photoType);

            startToService(typeModel, "image");
        }
        // Copies each incoming image and sets the select flag where its image string equals
        // photoSelect, so a later match leaves more than one entry flagged.
        if (listImage.size() > 0) {
            for (int i = 0; i < listImage.size(); i++) {
                if (photoSelect.equals(listImage.get(i).getImage())) {
                    model.add(new TypeModel(listImage.get(i).getId(), listImage.get(i).getPath(), listImage.get(i).getImage(), listImage.get(i).getName(), listImage.get(i).getSize(), listImage.get(i).getDuration(), listImage.get(i).getDataType(), listImage.get(i).getDateCreated(), listImage.get(i).getFolderPlaylist(), true));
                } else {
                    model.add(new TypeModel(listImage.get(i).getId(), listImage.get(i).getPath(), listImage.get(i).getImage(), listImage.get(i).getName(), listImage.get(i).getSize(), listImage.get(i).getDuration(), listImage.get(i).getDataType(), listImage.get(i).getDateCreated(), listImage.get(i).getFolderPlaylist(), false));
                }
            }
        }

        popupMenuCast = new PopupMenuMain(this, R.layout.dot_menu_cast_video_audio, i -> {
            if (i == R.id.tv_help) {
                startActivity(GuideActivity.Companion.newIntent(this, false, false, ""));
            }
            if (i == R.id.tv_settings) {
                Bundle bundle = new Bundle();
                showActivity(SettingsScreenActivity.class, bundle);

            }
        });
        showAdsNativeAll();
        // Static hook shared through AdsInter. It reloads the native ad after a click from the
        // "all" source and is cleared in onDestroy so it does not keep this activity alive.
        AdsInter.onAdsClick = clickSource -> {
            if (clickSource == AdsInter.getOn_ads_click_all()) {
                showAdsNativeAll();
            }
            return null;
        };
    }

    /**
     * Blocks app-open ads while an interstitial closes, records the show time for interval checks,
     * and re-enables them after isShowIntervalAdsResume seconds. For example, 5 gives a 5000 ms
     * delay. The posted Runnable still runs after finish().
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
     * Reuses the preloaded AdsInter.nativeAll if there is one, and otherwise loads a new native
     * ad. The full-ads flag picks the larger layout. When native ads are off or consent forbids
     * requests, the frame is emptied and hidden, while a failed load only empties it.
     */
    private void showAdsNativeAll(){
        if (AdsInter.isLoadNativeCast && ConsentHelper.getInstance(this).canRequestAds()){
            if (AdsInter.nativeAll != null){
                NativeAd nativeAd = AdsInter.nativeAll;
                View adView;
                if (Admob.getInstance().isLoadFullAds()) {
                    adView = LayoutInflater.from(this).inflate(R.layout.layout_native_new_3, null);
                } else {
                    adView = LayoutInflater.from(this).inflate(R.layout.layout_native_new, null);
                }

                NativeAdView adLarge = (NativeAdView) adView;
                // Clears any earlier ad view so the frame holds only one ad when this is called
                // again after a click.
                mDataBinding.frNativeAds.removeAllViews();
                mDataBinding.frNativeAds.addView(adView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adLarge);

            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        View adView;
                        if (Admob.getInstance().isLoadFullAds()) {
                            adView = LayoutInflater.from(CastPhotoScreenActivity.this).inflate(R.layout.layout_native_new_3, null);
                        } else {
                            adView = LayoutInflater.from(CastPhotoScreenActivity.this).inflate(R.layout.layout_native_new, null);
                        }

                        NativeAdView adLarge = (NativeAdView) adView;
                        mDataBinding.frNativeAds.removeAllViews();
                        mDataBinding.frNativeAds.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adLarge);
                    }

                    @Override
                    public void onAdFailedToLoad() {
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
        // Shows the photo that initView marked as selected. With several flagged entries, the last
        // one stays displayed and titled.
        for (int i = 0; i < model.size(); i++) {
            if (model.get(i).isSelect()) {
                Glide.with(this).load(Uri.parse(model.get(i).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(model.get(i).getName());
            }
        }
        // On a thumbnail tap, every flag is cleared and only the tapped item is flagged. The
        // preview and title are updated, and the photo is cast by restarting the service.
        adapter = new CastPhotoAdapter(CastPhotoScreenActivity.this, model, model -> {
            for (int j = 0; j < this.model.size(); j++) {
                this.model.get(j).setSelect(false);
            }
            model.setSelect(true);
            adapter.notifyDataSetChanged();

            //set count click rotate = 0
            countClickRotate = 0;

            Glide.with(this).load(Uri.parse(model.getImage())).into(mDataBinding.ivPhotoShow);
            mDataBinding.linearHeader.tvToolbar.setText(model.getName());
            startToService(model, "image");

            return null;
        });
        mDataBinding.rvPhoto.setAdapter(adapter);
        mDataBinding.rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.linearPlayOrPausePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPlayOrPause++;
                // The counter only ever reaches 1 or 2 here, because it is reset to 0 right after
                // reaching 2.
                if (checkPlayOrPause == 1) {
                    autoNext = false;
                    mDataBinding.ivPlayOrPausePhoto.setImageResource(R.drawable.ic_play_video_play_on_phone);

                }

                if (checkPlayOrPause == 2) {
                    autoNext = true;
                    mDataBinding.ivPlayOrPausePhoto.setImageResource(R.drawable.ic_pause_cast_photo);
                    checkPlayOrPause = 0;

                }
            }
        });


        // The current index is the last selected entry, or 0 if none is flagged. With 5 photos and
        // index 4 selected, 4 >= 4 shows the toast, and otherwise index + 1 becomes selected and
        // is cast.
        mDataBinding.linearNextPhoto.setOnClickListener(v -> {
            countClickRotate = 0;
            int pos = 0;

            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).isSelect()) {
                    pos = i;
                }
            }

            if (pos >= model.size() - 1) {
                Toast.makeText(this, getString(R.string.cannot_forward), Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < model.size(); i++) {
                    model.get(i).setSelect(false);
                }
                model.get(pos + 1).setSelect(true);
                mDataBinding.rvPhoto.scrollToPosition(pos + 1);
                adapter.notifyDataSetChanged();
                Glide.with(this).load(Uri.parse(model.get(pos + 1).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(model.get(pos + 1).getName());

                startToService(model.get(pos + 1), "image");
            }
        });
        // Mirrors the next button: index 0 shows a toast, and otherwise the previous entry is
        // selected, scrolled to, shown and cast.
        mDataBinding.linearBackPhoto.setOnClickListener(v -> {
            countClickRotate = 0;
            int pos = 0;

            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).isSelect()) {
                    pos = i;
                }
            }

            if (pos == 0) {
                Toast.makeText(this, getString(R.string.cannot_back_cast), Toast.LENGTH_SHORT).show();

            } else {
                for (int i = 0; i < model.size(); i++) {
                    model.get(i).setSelect(false);
                }
                model.get(pos - 1).setSelect(true);
                mDataBinding.rvPhoto.scrollToPosition(pos - 1);
                adapter.notifyDataSetChanged();

                Glide.with(this).load(Uri.parse(model.get(pos - 1).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(model.get(pos - 1).getName());

                startToService(model.get(pos - 1), "image");

            }
        });

        mDataBinding.linearHeader.ivMenuCastPhoto.setOnClickListener(v -> {
            popupMenuCast.show(mDataBinding.linearHeader.ivMenuCastPhoto);
        });

        mDataBinding.linearHeader.imgCast.setOnClickListener(v -> {
            toggleTvConnection();
        });
        // ACTION_IDLE is sent before the gate check on every click. The rotation always starts
        // from the original file at the model path, read as a content URI or as a plain file. A
        // new JPEG is written and that file is cast, and the gate stays closed until the service
        // broadcasts idle again.
        mDataBinding.linearRotate.setOnClickListener(v -> {
            sendActionToService(ForegroundService.Companion.getACTION_IDLE());

            if (checkAllowClickRotate) {
                // Incremented before the bitmap is read, so a failed read still counts toward the
                // next angle.
                countClickRotate++;
                Bitmap bitmap = null;
                for (int i = 0; i < model.size(); i++) {
                    if (model.get(i).isSelect()) {
                        try {
                            String path = model.get(i).getPath();
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            break;
                        }
                        Matrix m = new Matrix();
                        // The angle grows with the click count rather than being added to the last
                        // output, so each rotation stays one resampling of the original image.
                        m.postRotate(90 * countClickRotate);

                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                        saveImage(rotatedBitmap);

                        TypeModel type = new TypeModel();
                        type.setPath(previousRotatePath);
                        type.setDataType(".jpg");
                        checkAllowClickRotate = false;
                        startToService(type, "image");

                        break;
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            }

        });

        // Tells the service to stop casting, then closes the screen.
        mDataBinding.linearStop.setOnClickListener(v -> {

            sendActionToService(ForegroundService.Companion.getACTION_STOP());
            finish();
        });

    }

    /**
     * A running service is stopped first, so the new start Intent carries only the new TypeModel
     * and media type string, which the service reads under these two extra keys.
     */
    private void startToService(TypeModel typeModel, String typeMedia) {
        Intent foreGroundService = new Intent(CastPhotoScreenActivity.this, ForegroundService.class);
        if (Constants.INSTANCE.isMyServiceRunning(this, ForegroundService.class)) {
            stopService(foreGroundService);
        }
        foreGroundService.putExtra("typeModelToForeGroundService", typeModel);
        foreGroundService.putExtra("typeMediaToForeGroundService", typeMedia);
        startService(foreGroundService);
    }

    private void saveImage(Bitmap finalBitmap) {
        // App-specific external Pictures directory. Writing there needs no storage permission on
        // API 19 and later.
        String root = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root);

        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        // The millisecond timestamp gives each rotation its own file name. The delete only matters
        // if two saves land in the same millisecond.
        String fname = "CastTV-Rotate-" + Calendar.getInstance().getTimeInMillis() + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Recorded before compressing, so it already names the new file even if the write then
            // fails.
            previousRotatePath = file.getPath();
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If a device is connected, the cast icon offers a disconnect dialog labelled with the device
     * name. Otherwise the full-ads flag picks between the device picker activity and the in-screen
     * cast dialog.
     */
    private void toggleTvConnection() {
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                ConnectableDevice mTV = Constants.INSTANCE.getMTV();
                setDialogDisconnectTV("Connect to " + mTV.getFriendlyName());

                return;
            }
        }
        if (Admob.getInstance().isLoadFullAds()) {
            startActivity(new Intent(this, ConnectToTVActivity.class));
        } else {
            dialogTelriVik.show();
        }
    }

    /**
     * In the cast dialog, choosing a device replaces the shared device, feedback swaps this dialog
     * for a feedback dialog, and cancel just closes it.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(CastPhotoScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);

            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                dialogFeedback = new TV_DialogFeedback(CastPhotoScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        // Choosing "not now" sends the user to device selection, using the same
                        // full-ads rule as toggleTvConnection.
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            if (Admob.getInstance().isLoadFullAds()) {
                                startActivity(new Intent(CastPhotoScreenActivity.this, ConnectToTVActivity.class));
                            } else {
                                dialogTelriVik.show();
                            }
                        }
                    }

                    @Override
                    public void onSubmit(String fullName, String message) {
                        super.onSubmit(fullName, message);

                        // The mailto: data with ACTION_SENDTO limits the chooser to email apps.
                        // The dialog closes only when such an app exists.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, message);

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
            public void onClickDevice(ConnectableDevice device) {
                super.onClickDevice(device);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(device);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    private void setDialogDisconnectTV(String name) {
        // A new dialog is built on each call, capturing the current name. Disconnecting stops the
        // service, then disconnects and clears the shared device, and the UI update is posted to
        // the main looper.
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, name, new DialogCallback() {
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
                            // Goes through the App callback, which initView set to this activity,
                            // so onDisconnect here resets the icon and the player.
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
        try {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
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
     * Connect SDK device events. Shared state is updated directly, and UI work is posted to the
     * main looper so it runs on the UI thread whichever thread delivers the callback.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Stores the ready device's service id in Constants. A failed connection resets it to
            // an empty string.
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
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Clears the shared device before the posted UI update runs, so by then getMTV()
            // returns null.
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
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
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
    };

    /**
     * Unlike connectEnded, this also calls disconnect() so a half-open session is closed. The null
     * check covers a device that was already cleared.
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
        mediaPlayer = null;
    }

    /**
     * The device has already disconnected, so this only detaches the listener and clears the
     * shared reference and player. The try block absorbs the exception thrown when the shared
     * device is already null.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
            mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast overwrites typeModel. Of the actions, only ACTION_IDLE changes state
            // here, by re-opening the rotate gate.
            typeModel = intent.getParcelableExtra("typeModel");
            int action = intent.getIntExtra("action", -1);

            if (action == ForegroundService.Companion.getACTION_IDLE()) {
                checkAllowClickRotate = true;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        AdsInter.onAdsClick = null;
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
    }

    @Override
    public void switchFragment(KClass<?> fragmentClass, Bundle bundle, boolean isAddBackStack) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void onBackPressed() {
        if (numRandom == 1) {
            if (Admob.getInstance().isLoadFullAds()) {
                mDataBinding.frNativeAds.setVisibility(View.GONE);
                dialogBack.show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
