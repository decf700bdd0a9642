/*
 * An in-app browser that loads pages in a WebView, saves each visited page to a history table, and
 * scans the page's resources for playable video that can be cast to a TV. initView sets up the
 * WebView, the dialogs and the last-visited list. bindViewModel wires the toolbar, bottom bar and
 * shortcut tiles, and installs a WebViewClient. That client's onLoadResource fills
 * listVideoWebModel through a YouTube extractor, a Vimeo extractor or VideoFindWeb, and
 * updateFoundVideosBar then switches the cast button on or off. The connected device is shared
 * through Constants.getMTV/setMTV, and deviceListener forwards connection events through the
 * IConnectTV callback registered on app back into onConnect, onDisconnect and onFail.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.telrivik.screenmirroring.tvcast.castvideo.App;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetSelectResolutionWeb;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityWebCastBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogBlockerWebBrowserCast;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogTelriVik;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectTV;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogExitBrowser;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogFeedback;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogSearchEngineBrowser;
import com.telrivik.screenmirroring.tvcast.castvideo.popup_menu.PopupMenuMain;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.VideoFindWeb;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.reflect.KClass;

import vimeoextractor.OnVimeoExtractionListener;
import vimeoextractor.VimeoExtractor;
import vimeoextractor.VimeoVideo;

public class WebCastScreenActivity extends BaseActivity<WebCastViewModel, ActivityWebCastBinding> implements IConnectTV {
    private final static String TAG = "WebCastScreenActivity";
    private AppDatabase appDatabase;
    private LastVisitedAdapter lastVisitedAdapter;
    /**
     * Videos found on the current page. onLoadResource clears it when it sees a new page or a
     * forced reload, and extractor callbacks append to it. The cast sheet opened from ivShowCast
     * reads it, so the sheet always lists what has been found so far for the page on screen.
     */
    private ArrayList<VideoWebModel> listVideoWebModel = new ArrayList<VideoWebModel>();
    private LaunchSession launchSession;
    /**
     * The MediaPlayer capability of the connected device. onConnect and showOrHideIconCast set it,
     * and onDisconnect and onFail set it back to null.
     */
    private MediaPlayer mediaPlayer;
    private DialogBack dialogBack;
    private InputMethodManager mInputMethodManager;
    private PopupMenuMain popupMenuWeb;
    private TV_DialogExitBrowser dialogExitBrowser;
    private TV_DialogTelriVik dialogTelriVik;
    private TV_DialogBlockerWebBrowserCast dialogBlockerWebBrowserCast;
    private TV_DialogSearchEngineBrowser dialogSearchEngineBrowser;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private TV_DialogFeedback dialogFeedback;
    /**
     * The process-wide HTTPS socket factory, captured once in initView so that
     * onFinishedInspectingURL can put it back on HttpsURLConnection after each VideoFindWeb run.
     */
    private SSLSocketFactory defaultSSLSF;
    private TV_BottomSheetSelectResolutionWeb bottomSheetSelectResolutionWeb;
    /**
     * Stream keys tried against a Vimeo video's streams map, in this order. Each key found in the
     * map adds at most one entry, so this order is also the order of Vimeo entries in the list.
     */
    private String[] qualityList = new String[]{" ", "240p", "360p", "720p", "1080p"};
    /**
     * Thumbnail keys tried in order for each Vimeo quality. The first key found wins: when both
     * "640" and "base" exist, the "640" thumbnail is used.
     */
    private String[] thumbList = new String[]{"640", "940", "1280", "base"};
    /**
     * Filled from the "key_screen" extra. It is reset to an empty string if reading the extras
     * throws.
     */
    private String isIntentScreen = "";
    /**
     * The start URL from the "key_home_web" extra. It is loaded first, and backDisplay and
     * homeDisplay load it again when the user returns home.
     */
    private String valueWeb = "";
    /**
     * Set by the refresh button so the next onLoadResource treats the same URL as a new page and
     * scans it again. onLoadResource clears it once used.
     */
    private boolean pageReload = false;
    private App app;
    /**
     * Overwritten in initView with 0 or 1. Only the value 1 lets the back dialog try an
     * interstitial.
     */
    private int numRandom = 6;

    @Override
    public Class<WebCastViewModel> createViewModel() {
        return WebCastViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web_cast;
    }

    @Override
    public void initView() {
        // JavaScript, script-opened windows and DOM storage are turned on so video pages can run
        // their players. Saved form data and cross-origin reads from file URLs stay off.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.webView.getSettings().setDomStorageEnabled(true);
        mDataBinding.webView.getSettings().setSaveFormData(false);
        mDataBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mDataBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);

        // This must be captured before any VideoFindWeb inspection starts, because its callback
        // restores exactly this instance.
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory();

        // nextInt(3 - 1) is nextInt(2), which returns 0 or 1. So roughly half of back
        // confirmations reach the ad branch below.
        numRandom = new Random().nextInt(3 - 1);
        // DialogBack takes two callbacks: the first runs when the user confirms leaving, the
        // second when they cancel, and cancel only dismisses the dialog.
        dialogBack = new DialogBack(this, this, () -> {
            // Every branch ends in finish(). Only paths that may show an interstitial call
            // pauseAppResumeAds first.
            if (Constants.INSTANCE.haveNetworkConnection(this) && Admob.getInstance().isLoadFullAds()) {

                // Trace: with a network, full ads enabled, numRandom 1 and an interstitial ready,
                // the "no video" back ad unit is tried first and the plain back unit second. Any
                // failed condition on the way drops straight to finish().
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {
                        if (AdsInter.is_load_inter_back_novideo) {
                            // The last lambda is the completion callback handed to loadInterHome.
                            // It pauses app-open ads before finishing, so returning to the app
                            // right after the interstitial does not show a second ad.
                            AdsInter.loadInterHome(this, getString(R.string.inter_back_novideo),
                                    AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds(), () -> {
                                        pauseAppResumeAds();
                                        finish();
                                    });
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(this, getString(R.string.inter_back),
                                    AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds(), () -> {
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
            // The callbacks are Kotlin function types returning Unit, so the Java lambdas return
            // null.
            return null;
        }, () -> {
            dialogBack.dismiss();
            return null;
        });

        try {
            // getStringExtra returns null when the extra is absent. The URL loaded here becomes
            // the WebView's first page.
            isIntentScreen = getIntent().getStringExtra("key_screen");
            valueWeb = getIntent().getStringExtra("key_home_web");
            mDataBinding.webView.loadUrl(valueWeb);
        } catch (Exception e) {
            e.printStackTrace();
            // Only isIntentScreen is reset on failure; valueWeb keeps whatever was assigned before
            // the exception.
            isIntentScreen = "";
        }
        // Starts the cookie sync manager that onPageFinished later calls sync() on. It must exist
        // before the first page finishes loading.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();

        appDatabase = AppDatabase.Companion.getInstance(this);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Tapping a last-visited row loads its link. If the start panel is showing, it also swaps
        // the panel for the WebView so the page becomes visible.
        lastVisitedAdapter = new LastVisitedAdapter(this, model -> {
            mDataBinding.webView.loadUrl(model.getLink());
            if (mDataBinding.contentMain.llContentMain.isShown()) {
                showOrHideMain(View.VISIBLE, View.GONE);
            }
            return null;
        }, new ArrayList<>());
        mDataBinding.contentMain.rclLastVisited.setHasFixedSize(true);
        mDataBinding.contentMain.rclLastVisited.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.contentMain.rclLastVisited.setAdapter(lastVisitedAdapter);

        // The exit dialog used by both the close icon and the back key. Confirming opens the main
        // screen and finishes this one; cancelling only dismisses.
        dialogExitBrowser = new TV_DialogExitBrowser(this, true, new DialogCallback() {
            @Override
            public void onExit() {
                super.onExit();
                showActivity(MainNewScreenActivity.class, null);
                finish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogExitBrowser.isShowing()) {
                    dialogExitBrowser.dismiss();
                }
            }
        });

        // A fresh App object that only carries the IConnectTV callback. deviceListener reaches
        // this activity's onConnect, onDisconnect and onFail through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);
        // setDialogCast must run before anything can call dialogTelriVik.show(): the cast button,
        // the video sheet and the device listener all use it.
        setDialogCast();
        // Sets the cast icon for a device that is already connected when the screen opens.
        showOrHideIconCast();
        showHidePremium();
    }

    /**
     * Turns off app-open ads on resume, records now as the last interstitial time, and turns them
     * back on after AdsInter.isShowIntervalAdsResume seconds. For example, a value of 10
     * re-enables them 10 000 ms later on the main looper.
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
    public void bindViewModel() {
        // The close icon behaves like onBackPressed and asks for confirmation before leaving.
        mDataBinding.toolbarWebCast.imgCloseWeb.setOnClickListener(view -> {
            try {
                if (dialogExitBrowser != null) {
                    dialogExitBrowser.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mDataBinding.toolbarWebCast.imgHelp.setOnClickListener(view -> {
            startActivity(GuideActivity.Companion.newIntent(this, false, false, ""));
        });

        mDataBinding.toolbarWebCast.imgCast.setOnClickListener(view -> {
            toggleTvConnection();
        });

        // A new popup menu is built on every tap. It dispatches on the id of the row the user
        // picked.
        mDataBinding.toolbarWebCast.ivMenuCastPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenuWeb = new PopupMenuMain(WebCastScreenActivity.this, R.layout.dot_menu_browser, new PopupMenuMain.PopupMenuCustomOnClickListener() {
                    @Override
                    public void onClick(int menu_id) {
                        if (menu_id == R.id.tv_history) {
                            showActivity(WebHistoryActivity.class, null);
                        } else if (menu_id == R.id.tv_bookmarks) {
                            Intent intent = new Intent(WebCastScreenActivity.this, BookmarksScreenActivity.class);
                            // Request code REQUEST_BOOKMARKS is matched in onActivityResult to open the chosen
                            // bookmark.
                            startActivityForResult(intent, Constants.REQUEST_BOOKMARKS);
                        } else if (menu_id == R.id.tv_add_bookmarks) {
                            // Saves the WebView's current title and URL, with the current time as
                            // text, as a bookmark. The toast confirms the insert call returned.
                            appDatabase.bookmarksDAO().insertBookmarksModel(
                                    new BookmarksModel(
                                            0,
                                            "",
                                            mDataBinding.webView.getTitle(),
                                            mDataBinding.webView.getUrl(),
                                            Calendar.getInstance().getTime().toString()
                                    ));
                            Toast.makeText(WebCastScreenActivity.this, getString(R.string.Bookmark_added), Toast.LENGTH_SHORT).show();
                        } else if (menu_id == R.id.tv_blocker) {
                            // The blocker dialog is created for each use, and its OK button only
                            // dismisses it.
                            dialogBlockerWebBrowserCast = new TV_DialogBlockerWebBrowserCast(WebCastScreenActivity.this, true, new DialogCallback() {
                                @Override
                                public void onOk() {
                                    super.onOk();
                                    if (dialogBlockerWebBrowserCast.isShowing()) {
                                        dialogBlockerWebBrowserCast.dismiss();
                                    }
                                }
                            });
                            dialogBlockerWebBrowserCast.show();
                        } else if (menu_id == R.id.tv_search_engine) {
                            // Receives dataManager, the same object whose getKeySearchEngine()
                            // prefix is put in front of every search below.
                            dialogSearchEngineBrowser = new TV_DialogSearchEngineBrowser(WebCastScreenActivity.this, true, dataManager);
                            dialogSearchEngineBrowser.show();
                        }
                    }
                });
                popupMenuWeb.show(mDataBinding.toolbarWebCast.rlBackground);
            }
        });

        mDataBinding.bottomNavWeb.linearBack.setOnClickListener(view -> {
            backDisplay();
        });

        mDataBinding.bottomNavWeb.linearForward.setOnClickListener(view -> {
            forwardDisplay();
        });

        mDataBinding.bottomNavWeb.linearHome.setOnClickListener(view -> {
            homeDisplay();
        });

        // Submitted text is sent to the WebView either as a URL or as a search.
        mDataBinding.toolbarWebCast.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    if (URLUtil.isValidUrl(query)) {
                        mDataBinding.webView.loadUrl(query);
                    } else {
                        mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + query);
                    }
                    // After a submit the page view replaces the start panel, the back, refresh and
                    // home buttons light up, and the keyboard is hidden.
                    showOrHideMain(View.VISIBLE, View.GONE);
                    showBack();
                    showRefresh();
                    showHome();
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true marks the submit as handled, so SearchView does not run its
                // default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        // reload() keeps the same URL, so pageReload is what makes onLoadResource clear and rescan
        // the video list.
        mDataBinding.bottomNavWeb.relayRefresh.setOnClickListener(view -> {
            pageReload = true;
            mDataBinding.webView.reload();
        });

        // Fills the start panel's last-visited list from the database.
        loadDataLastVisited();

        // Each shortcut tile searches a fixed keyword with the current engine prefix, for example
        // prefix + "youtube", and shows the WebView.
        mDataBinding.contentMain.linearYoutube.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "youtube");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearVimeo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "vimeo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearBuzzVideo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "buzzvideo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearGoogle.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "google");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearSoundCloud.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "soundcloud");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearYahoo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "yahoo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearImdb.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "imdb");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearTwitch.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "twitch");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearFox.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "fox");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearLivestream.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "livestream");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearEspn.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "espn");
            showOrHideMain(View.VISIBLE, View.GONE);
        });
        mDataBinding.contentMain.linearYtbGaming.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "ytbgaming");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        // Opens the resolution sheet over the videos found so far. Choosing one converts every
        // found video into a TypeModel so the player receives the whole list, not just the chosen
        // item.
        mDataBinding.bottomNavWeb.ivShowCast.setOnClickListener(view -> {
            bottomSheetSelectResolutionWeb = new TV_BottomSheetSelectResolutionWeb(this, listVideoWebModel, model -> {
                Intent intent = new Intent(this, CastVideoAudioScreenActivity.class);
                ArrayList<TypeModel> list = new ArrayList<>();
                for (int i = 0; i < listVideoWebModel.size(); i++) {
                    // requireNonNull makes an entry with a null image fail here with a
                    // NullPointerException.
                    list.add(new TypeModel(0, listVideoWebModel.get(i).getLink(),
                            Objects.requireNonNull(listVideoWebModel.get(i).getImage()), listVideoWebModel.get(i).getName(),
                            "", listVideoWebModel.get(i).getSize(), listVideoWebModel.get(i).getType(), "", ""));
                }
                // With a device selected and at least one video, the player activity and the
                // foreground service are both started. With no device, the cast dialog is shown so
                // the user can pick one.
                if (Constants.INSTANCE.getMTV() != null) {
                    if (listVideoWebModel.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("intent list video", list);
                        bundle.putString("intent bundle activity", "cast web");
                        // This key begins with a space, so the reading side must use the identical
                        // string.
                        bundle.putString(" intent bundle video path", model.getLink());
                        intent.putExtra("intent bundle video", bundle);
                        startActivity(intent);

                        // service
                        Intent intentService = new Intent(this, ForegroundService.class);
                        // The service gets the chosen item, the full list and the media type, so
                        // it can drive playback on its own.
                        intentService.putExtra("typeModelToForeGroundService", new TypeModel(0, model.getLink(), model.getImage(), model.getName(), "", model.getSize(), model.getType(), "", ""));
                        intentService.putExtra("listTypeModelToForeGroundService", list);
                        intentService.putExtra("typeMediaToForeGroundService", "video/audio");
                        startService(intentService);
                    }
                } else {
                    dialogTelriVik.show();
                }
            });
            bottomSheetSelectResolutionWeb.show(getSupportFragmentManager(), "BottomSheetSelectResolutionWeb");
        });

        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            // Holds the page URL last scanned for video. It starts with the WebView's URL at the
            // moment this client is created.
            String currentPage = mDataBinding.webView.getUrl();

            // Requests pass through unchanged.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // This overload serves older platform versions and the WebResourceRequest one below
            // serves newer ones, so both apply the same rule. Links starting with "intent" are
            // consumed by returning true, so the WebView neither loads them nor hands them to the
            // system. Every other URL gets the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("intent")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!request.getUrl().toString().startsWith("intent")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    return true;
                }
            }

            // Shows the progress bar, then posts the rest to the main looper so it runs after this
            // callback returns. about:blank resets the screen to the start panel with all
            // navigation dimmed. Any other URL is stored as history, using the title and URL the
            // WebView reports when the posted runnable runs.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equalsIgnoreCase("about:blank")) {
                            showOrHideMain(View.GONE, View.VISIBLE);
                            hideBack();
                            hideForward();
                            hideHome();
                            hideRefresh();
                            mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                            mDataBinding.toolbarWebCast.searchView.setQuery("", false);
                            mDataBinding.toolbarWebCast.searchView.clearFocus();
                            mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                        } else {
                            // The history row has the same shape as a bookmark: id 0, an empty
                            // string, title, URL, and the time as text.
                            AppDatabase.Companion.getInstance(WebCastScreenActivity.this).webHistoryDAO().insertHistoryModel(
                                    new WebHistoryModel(
                                            0,
                                            "",
                                            mDataBinding.webView.getTitle(),
                                            mDataBinding.webView.getUrl(),
                                            Calendar.getInstance().getTime().toString()
                                    ));
                        }
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.GONE);
                CookieSyncManager.getInstance().sync();
                showBack();
                if (!mDataBinding.webView.canGoForward()) {
                    hideForward();
                }
                showHome();
                showRefresh();
                if (url.equalsIgnoreCase("about:blank")) {
                    showOrHideMain(View.GONE, View.VISIBLE);
                    mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                    mDataBinding.toolbarWebCast.searchView.setQuery("", false);
                    mDataBinding.toolbarWebCast.searchView.clearFocus();
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                String pageUrl = view.getUrl();
                String pageTitle = view.getTitle();
                if (!Objects.equals(pageUrl, currentPage) && !pageUrl.contains("#searching") || pageReload) {
                    currentPage = pageUrl;
                    pageReload = false;
                    listVideoWebModel.clear();
                    showOrHideCast(View.GONE, View.VISIBLE);
                    // Only the mobile YouTube watch URL and vimeo.com pages get an extractor.
                    // Other new pages add nothing for this first resource, and their later
                    // resources are scanned by VideoFindWeb.
                    if (currentPage.contains("https://m.youtube.com/watch?v=")) {
                        final String videoId = pageUrl.replace("https://m.youtube.com/watch?v=", "");
                        YouTubeExtractor mExtractor = new YouTubeExtractor(WebCastScreenActivity.this) {
                            @Override
                            protected void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {
                                // A null result adds nothing, and the cast button stays hidden
                                // from the clear above.
                                if (sparseArray != null) {
                                    for (int i = 0; i < sparseArray.size(); i++) {
                                        YtFile st = sparseArray.get(sparseArray.keyAt(i));
                                        // Only mp4 and m3u/m3u8 formats are kept.
                                        if (st.getFormat().getExt().equals("mp4") || st.getFormat().getExt().equals("m3u") || st.getFormat().getExt().equals("m3u8")) {
                                            // Heights 144, 240, 360, 480, 720 and 1080 are
                                            // allowed; any other height is dropped.
                                            if (st.getFormat().getHeight() == 144 || st.getFormat().getHeight() == 360 || st.getFormat().getHeight() == 240 || st.getFormat().getHeight() == 720 || st.getFormat().getHeight() == 1080 || st.getFormat().getHeight() == 480) {
                                                // An audio bitrate of -1 marks a format with no
                                                // audio, so only formats that carry sound are kept.
                                                if (st.getFormat().getAudioBitrate() != -1) {
                                                    // A 720-pixel format becomes the label "720p".
                                                    String quality = st.getFormat().getHeight() + "p";
                                                    String videoTitle = videoMeta.getTitle();
                                                    String image = videoMeta.getHqImageUrl();
                                                    String v_fileUrl = st.getUrl();

                                                    // The first field, which the VideoFindWeb path fills
                                                    // with a size, takes the video length here. The
                                                    // thumbnail is the high-quality image from the video
                                                    // metadata.
                                                    listVideoWebModel.add(new VideoWebModel(
                                                            String.valueOf(videoMeta.getVideoLength()), "mp4",
                                                            v_fileUrl, videoTitle, null, null, image, quality, false, false, false, false
                                                    ));
                                                }
                                            }
                                        }
                                    }
                                    // Called once after the loop, so the button animates once per
                                    // extraction, not once per format.
                                    updateFoundVideosBar();
                                }
                            }

                            @Override
                            protected void onProgressUpdate(Void... values) {
                                super.onProgressUpdate(values);
                            }

                            @Override
                            protected void onCancelled(SparseArray<YtFile> ytFileSparseArray) {
                                super.onCancelled(ytFileSparseArray);
                            }

                            @Override
                            protected void onCancelled() {
                                super.onCancelled();
                            }
                        };
                        mExtractor.extract("http://youtube.com/watch?v=" + videoId);
                    } else if (currentPage.contains("https://vimeo.com/")) {
                        listVideoWebModel.clear();
                        final String videoId = pageUrl.replace("https://vimeo.com/", "");
                        if (videoId.matches("\\d+")) {
                            VimeoExtractor.getInstance().fetchVideoWithIdentifier(videoId, null, new OnVimeoExtractionListener() {

                                @Override
                                public void onSuccess(VimeoVideo video) {

                                    // Example: streams with "360p" and "720p" and thumbs with
                                    // "940" and "base" give two entries, both using the "940"
                                    // thumbnail. A quality with no matching thumb key adds
                                    // nothing. The break keeps it to one entry per quality.
                                    for (int i = 0; i < qualityList.length; i++) {
                                        if (video.getStreams().containsKey(qualityList[i])) {
                                            for (int x = 0; x < thumbList.length; x++) {
                                                if (video.getThumbs().containsKey(thumbList[x])) {
                                                    listVideoWebModel.add(new VideoWebModel(
                                                            String.valueOf(video.getDuration()), "mp4",
                                                            String.valueOf(video.getStreams().get(qualityList[i])),
                                                            video.getTitle(), null, null, String.valueOf(video.getThumbs().get(thumbList[x])),
                                                            qualityList[i], false, false, false, false
                                                    ));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    updateFoundVideosBar();
                                }

                                @Override
                                public void onFailure(Throwable throwable) {

                                }
                            });
                        }
                    }
                } else {
                    // Inspects one resource URL of the current page. The page title falls back to
                    // an empty string when the WebView has none.
                    VideoFindWeb videoFindWeb = new VideoFindWeb(WebCastScreenActivity.this, url, pageUrl, pageTitle != null ? pageTitle : "") {
                        @Override
                        public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, boolean audio) {

                            // A found video uses its own link as the image and is always labelled
                            // "360p", whatever its real resolution.
                            listVideoWebModel.add(new VideoWebModel(size, type, link, name,
                                    null, null, link, "360p", false, false, false, false
                            ));
                            // updateFoundVideosBar moves its UI changes onto the UI thread itself,
                            // so this callback may arrive on any thread.
                            updateFoundVideosBar();
                        }

                        @Override
                        public void onFinishedInspectingURL(boolean finishedAll) {
                            // Puts the default HTTPS socket factory captured in initView back
                            // after each inspection.
                            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF);
                        }

                        @Override
                        public void onStartInspectingURL() {
                            // certificate checks stay enabled while inspecting
                        }
                    };
                    videoFindWeb.start();
                }
            }
        });
    }

    /**
     * Toggles the TV connection. When connected, it offers to disconnect, and the dialog text is
     * "Connect to " plus the device name. When not connected, it opens ConnectToTVActivity if full
     * ads are enabled, and otherwise shows the cast dialog with its own device list.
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
     * A new dialog is built for each call. On disconnect it disconnects if still connected,
     * detaches deviceListener, clears the shared device, and posts onDisconnect so the cast icon
     * resets, then dismisses itself.
     */
    private void setDialogDisconnectTV(String nameTv) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, nameTv, new DialogCallback() {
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

    /**
     * Builds the cast dialog once. Its callback covers help, the web-browser cast screen,
     * feedback, cancel and device choice.
     */
    private void setDialogCast() {
        dialogTelriVik = new TV_DialogTelriVik(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                startActivity(GuideActivity.Companion.newIntent(WebCastScreenActivity.this, false, false, ""));
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // Feedback swaps with the cast dialog: "not now" closes feedback and reopens the
                // cast dialog, while submit opens an email draft.
                dialogFeedback = new TV_DialogFeedback(WebCastScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogTelriVik.show();
                        }
                    }

                    @Override
                    public void onSubmit(String name, String detail) {
                        super.onSubmit(name, detail);
                        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that
                        // handle email.
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, detail);
                        // With no email app, resolveActivity returns null, nothing starts, and the
                        // feedback dialog stays open.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            dialogFeedback.dismiss();
                        }
                    }
                });
                // The cast dialog is dismissed first so only one dialog is on screen.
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

    @Override
    public void onConnect() {
        try {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Attached to whichever device Constants holds. Each callback that touches views posts that
     * work to the main looper. Shared state is changed directly before the post.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        // The shared device is cleared first, then the UI shows the failure and closes the cast
        // dialog.
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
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
    };

    /**
     * The device argument is only used for the log line. Cleanup always works on the shared
     * device: it detaches the listener, disconnects and clears it.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());

        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void initStatusBar() {

    }


    /**
     * If no device is stored, the NullPointerException is caught and nothing changes.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The size check reads the list on the calling thread, and the view changes run on the UI
     * thread. A non-empty list shows the active cast button and plays expand_in each time. An
     * empty list shows the inactive one.
     */
    public void updateFoundVideosBar() {
        if (listVideoWebModel.size() > 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    showOrHideCast(View.VISIBLE, View.GONE);
                    Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_in);
                    mDataBinding.bottomNavWeb.ivShowCast.startAnimation(pulse);
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    showOrHideCast(View.GONE, View.VISIBLE);
                }
            });

        }
    }

    /**
     * Asks the view model to load history rows, showing the given progress bar, and hands each
     * emitted list to the adapter. homeDisplay calls this again to refresh the list.
     */
    private void loadDataLastVisited() {
        mViewModel.getDataLastVisited(this, appDatabase, mDataBinding.contentMain.progressBar);
        mViewModel.getLiveLastVisited().observe(this, new Observer<List<WebHistoryModel>>() {
            @Override
            public void onChanged(List<WebHistoryModel> it) {
                lastVisitedAdapter.addList(it);
            }
        });
    }


    /**
     * Case by case: with back history, goBack() runs and the WebView stays visible. At the start
     * of history with the page visible, valueWeb is loaded again and the cast button is hidden.
     * When the start panel is visible instead, history and cache are cleared and every navigation
     * button is dimmed.
     */
    private void backDisplay() {
        try {
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack();
                if (mDataBinding.webView.canGoForward()) {
                    showForward();
                }
                if (mDataBinding.webView.isShown()) {
                    showOrHideMain(View.VISIBLE, View.GONE);
                }
            } else {
                if (mDataBinding.webView.isShown()) {
                    hideBack();
                    mDataBinding.webView.loadUrl(valueWeb);
                    showOrHideCast(View.GONE, View.VISIBLE);
                    if (mDataBinding.webView.canGoForward()) {
                        showForward();
                    }
                }
            }
            if (!mDataBinding.webView.isShown()) {
                mDataBinding.webView.clearHistory();
                mDataBinding.webView.clearView();
                mDataBinding.webView.clearCache(true);
                hideBack();
                hideRefresh();
                hideForward();
                hideHome();
                showOrHideCast(View.GONE, View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only navigates when forward history exists. The search box then shows the URL the WebView
     * reports right after goForward(). Home is enabled in either case.
     */
    private void forwardDisplay() {
        if (mDataBinding.webView.canGoForward()) {
            try {
                mDataBinding.webView.goForward();
                showBack();
                showRefresh();
                showHome();
                mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                mDataBinding.toolbarWebCast.searchView.setQuery(mDataBinding.webView.getUrl(), false);
                mDataBinding.toolbarWebCast.searchView.clearFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showHome();
    }

    /**
     * Returns to valueWeb if the page is showing, dims every navigation button and empties the
     * search box. clearHistory then stops back from returning to earlier pages. Finally it reloads
     * the last-visited list.
     */
    private void homeDisplay() {
        if (mDataBinding.webView.isShown()) {
            mDataBinding.webView.loadUrl(valueWeb);
            showOrHideCast(View.GONE, View.VISIBLE);
        }
        hideHome();
        hideBack();
        hideForward();
        hideRefresh();
        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
        mDataBinding.toolbarWebCast.searchView.setQuery("", false);
        mDataBinding.toolbarWebCast.searchView.clearFocus();
        mDataBinding.webView.clearHistory();
        mDataBinding.webView.clearView();
        loadDataLastVisited();
    }

    /**
     * Back is only restyled, never enabled or disabled; the other pairs below also set ivForward,
     * ivHome and ivRefresh enabled or disabled.
     */
    private void showBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_02);
        mDataBinding.bottomNavWeb.tvBack.setTextColor(getColor(R.color.color_1C1D1E_web_cast));
    }

    private void hideBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_01);
        mDataBinding.bottomNavWeb.tvBack.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast));
    }

    private void showForward() {
        mDataBinding.bottomNavWeb.ivForward.setEnabled(true);
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_02);
        mDataBinding.bottomNavWeb.tvForward.setTextColor(getColor(R.color.color_1C1D1E_web_cast));
    }

    private void hideForward() {
        mDataBinding.bottomNavWeb.ivForward.setEnabled(false);
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_01);
        mDataBinding.bottomNavWeb.tvForward.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast));
    }

    private void showHome() {
        mDataBinding.bottomNavWeb.ivHome.setEnabled(true);
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_02);
        mDataBinding.bottomNavWeb.tvHome.setTextColor(getColor(R.color.color_1C1D1E_web_cast));
    }

    private void hideHome() {
        mDataBinding.bottomNavWeb.ivHome.setEnabled(false);
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_01);
        mDataBinding.bottomNavWeb.tvHome.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast));
    }

    private void showRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.setEnabled(true);
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_02);
        mDataBinding.bottomNavWeb.tvRefresh.setTextColor(getColor(R.color.color_1C1D1E_web_cast));
    }

    private void hideRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.setEnabled(false);
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_01);
        mDataBinding.bottomNavWeb.tvRefresh.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast));
    }

    /**
     * Takes two View visibility constants, one for the WebView and one for the start panel.
     * Callers pass opposite pairs: (VISIBLE, GONE) shows the page, (GONE, VISIBLE) the panel.
     */
    private void showOrHideMain(int checkWeb, int checkMain) {
        mDataBinding.webView.setVisibility(checkWeb);
        mDataBinding.contentMain.llContentMain.setVisibility(checkMain);
    }

    /**
     * ivShowCast is the active button and ivHideCast its inactive twin. (VISIBLE, GONE) is used
     * once videos are found.
     */
    private void showOrHideCast(int mShow, int mHide) {
        mDataBinding.bottomNavWeb.ivShowCast.setVisibility(mShow);
        mDataBinding.bottomNavWeb.ivHideCast.setVisibility(mHide);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_BOOKMARKS && resultCode == RESULT_OK && data != null) {
            BookmarksModel bookmarksModel = data.getParcelableExtra("history model");
            if (bookmarksModel != null) {
                mDataBinding.webView.loadUrl(bookmarksModel.getLink());
                showOrHideMain(View.VISIBLE, View.GONE);
            } else {
                mDataBinding.webView.loadUrl("");
            }
        }

        // Request code REQUEST_SUB refreshes the premium state.
        if (requestCode == Constants.REQUEST_SUB && resultCode == RESULT_OK) {
            showHidePremium();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            dialogExitBrowser.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showOrHideIconCast();
    }

    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    /**
     * When connected, it also refreshes mediaPlayer. When not connected, mediaPlayer is left as it
     * was and only the icon changes.
     */
    private void showOrHideIconCast() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    private void showHidePremium() {
    }
}
