/*
 * An in-app browser that loads pages in a WebView, watches the resources each page requests for
 * playable video, and hands found videos to a casting screen for a connected TV. initView
 * configures the WebView, loads the URL from the launching intent and builds the dialogs;
 * bindViewModel then wires the toolbar and bottom-bar clicks and installs the WebViewClient, whose
 * onLoadResource resets listVideoWebModel on each new page and starts YouTube, Vimeo or generic
 * extraction. The TV connection lives in the shared Constants.mTV: setDialogCast connects it,
 * deviceListener watches it, and connectFailed, connectEnded and the disconnect dialog tear it
 * down. deviceListener reports back through app.onConnectTV, which is this activity, so onConnect,
 * onDisconnect and onFail update the cast icon and mediaPlayer. The back, forward, home and
 * refresh buttons are restyled by show/hide helpers as navigation state changes.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.IClickBSelectResolutionWeb
import com.telrivik.screenmirroring.tvcast.castvideo.bottom_sheet.TV_BottomSheetSelectResolutionWeb
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityWebCastBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogDisconnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogFeedback
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogBlockerWebBrowserCast
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogExitBrowser
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogSearchEngineBrowser
import com.telrivik.screenmirroring.tvcast.castvideo.popup_menu.PopupMenuMain
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.nlbn.ads.util.Admob

import java.io.Serializable
import java.net.URLEncoder
import java.util.Calendar

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import kotlin.reflect.KClass

import vimeoextractor.OnVimeoExtractionListener
import vimeoextractor.VimeoExtractor
import vimeoextractor.VimeoVideo

/**
 * Implements IConnectTV so that deviceListener's callbacks, posted to the main thread through
 * app.onConnectTV, land in this class's onConnect, onDisconnect and onFail.
 */
class WebCastActivity :
    BaseActivity<WebCastViewModel, ActivityWebCastBinding>(),
    IConnectTV {
    /**
     * Set by the refresh button and consumed in onLoadResource, where it forces the found-video
     * list to reset even though the page URL has not changed; onLoadResource clears it again on
     * first use.
     */
    private var pageReload = false
    private lateinit var app: App
    /**
     * Videos found on the current page. onLoadResource clears it whenever it sees a new page,
     * updateFoundVideosBar reads its size to pick the cast icon, and the ivShowCast tap hands it
     * to the resolution sheet and, converted to TypeModel, to the casting screen and service.
     */
    var listVideoWebModel: MutableList<VideoWebModel> = ArrayList()
    private val TAG = "WebCastActivity"
    /**
     * Attached to Constants.mTV when a device is chosen in setDialogCast, and removed again in
     * connectFailed, connectEnded, the disconnect dialog and onDestroy, so callbacks from a
     * dropped device stop reaching this activity.
     */
    private val deviceListener: ConnectableDeviceListener =
        object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice) {
                // The connect-success analytics event is logged in the callback itself, before any
                // UI work is scheduled.
                FirebaseAnalytics.getInstance(this@WebCastActivity)
                    .logEvent("User_Connect_Success", Bundle())
                // The view updates done in onConnect and the dialog dismissal belong on the main
                // thread, so they are posted to the main looper rather than run on the callback's
                // thread.
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post {
                        app.onConnectTV.onConnect()
                        // Closes the device picker once a device is ready; the isShowing check
                        // avoids dismissing a dialog the user already closed.
                        if (dialogTelriVik.isShowing) {
                            dialogTelriVik.dismiss()
                        }
                    }
                }
            }

            override fun onDeviceDisconnected(device: ConnectableDevice) {
                Log.d(TAG, "onDeviceReady: c")
                // The shared device reference is cleared right away in the callback, while the
                // icon reset in onDisconnect waits for the main-thread post.
                connectEnded(Constants.mTV)
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post {
                        app.onConnectTV.onDisconnect()
                    }
                }
            }

            override fun onPairingRequired(
                device: ConnectableDevice,
                service: DeviceService,
                pairingType: DeviceService.PairingType,
            ) {
                when (pairingType) {
                    DeviceService.PairingType.FIRST_SCREEN -> {
                    }

                    DeviceService.PairingType.PIN_CODE -> {
                    }

                    DeviceService.PairingType.NONE -> {
                    }

                    else -> {
                    }
                }
            }

            override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
                // connectFailed detaches, disconnects and clears Constants.mTV first; onFail then
                // resets the icon and shows the failure toast on the main thread.
                connectFailed(Constants.mTV)
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post { app.onConnectTV.onFail() }
                }
            }

            override fun onCapabilityUpdated(
                device: ConnectableDevice,
                added: List<String>,
                removed: List<String>,
            ) {
            }
        }

    var qualityList: Array<String> = arrayOf(" ", "240p", "360p", "720p", "1080p")
    var thumbList: Array<String> = arrayOf("640", "940", "1280", "base")

    /**
     * Captured in initView from HttpsURLConnection's process-wide default, before onLoadResource
     * can start any extractor.
     */
    lateinit var defaultSSLSF: SSLSocketFactory
    /**
     * MediaPlayer capability of the connected device; set in onConnect and showOrHideIconCast, and
     * set back to null by onDisconnect and onFail.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var launchSession: LaunchSession? = null
    private lateinit var bottomSheetSelectResolutionWeb: TV_BottomSheetSelectResolutionWeb
    private var isIntentScreen = ""

    lateinit var dialogTelriVik: DialogTelriVik
    lateinit var dialogFeedback: DialogFeedback
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    lateinit var dialogSearchEngineBrowser: TV_DialogSearchEngineBrowser

    lateinit var appDatabase: AppDatabase
    private lateinit var popupMenuWeb: PopupMenuMain

    private lateinit var lastVisitedAdapter: LastVisitedAdapter
    private lateinit var dialogExitBrowser: TV_DialogExitBrowser

    private lateinit var mInputMethodManager: InputMethodManager
    lateinit var dialogBlockerWebBrowserCast: TV_DialogBlockerWebBrowserCast
    /**
     * Start URL taken from the launching intent; backDisplay and homeDisplay reload it when there
     * is no history to go back to, so it acts as this browser's home page.
     */
    private var valueWeb = ""
    /**
     * Needs to run before bindViewModel, whose handlers use appDatabase, lastVisitedAdapter,
     * mInputMethodManager, dialogExitBrowser and dialogTelriVik, all created here.
     */
    override fun initView() {
        FirebaseAnalytics.getInstance(this).logEvent(
            "Cast_web_2",
            Bundle()
        )

        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mDataBinding.webView.settings.domStorageEnabled = true
        mDataBinding.webView.settings.saveFormData = false
        mDataBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mDataBinding.webView.settings.allowFileAccessFromFileURLs = false

        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()

        try {
            // getStringExtra gives null for a missing extra, and the template turns that into the
            // text "null". So valueWeb is "null" rather than empty, and that is what gets loaded.
            isIntentScreen = "${intent.getStringExtra("key_screen")}"
            valueWeb = "${intent.getStringExtra("key_home_web")}"
            mDataBinding.webView.loadUrl(valueWeb)
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // onPageFinished flushes cookies through CookieSyncManager.getInstance().sync();
        // createInstance has to come first, because getInstance throws an IllegalStateException
        // when no instance exists yet.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().startSync()

        // The !! makes a missing database fail here at startup rather than later inside
        // loadDataLastVisited.
        appDatabase = AppDatabase.getInstance(this)!!
        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        val rclLastVisited = mDataBinding.contentMain.rclLastVisited
        rclLastVisited.setHasFixedSize(true)
        rclLastVisited.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Tapping a last-visited entry loads its link and, if the start panel is showing, swaps it
        // for the WebView. The list starts empty and is filled by loadDataLastVisited.
        lastVisitedAdapter = LastVisitedAdapter(this, {
            mDataBinding.webView.loadUrl(it.link)

            if (mDataBinding.contentMain.llContentMain.isShown) {
                showOrHideMain(View.VISIBLE, View.GONE)
            }
        }, arrayListOf())
        rclLastVisited.adapter = lastVisitedAdapter

        // Shared by the close button and the system back key; exiting opens MainNewScreenActivity
        // and finishes this one instead of returning to whatever screen launched it.
        dialogExitBrowser = TV_DialogExitBrowser(this, true, object : DialogCallback() {
            override fun onExit() {
                super.onExit()
                showActivity(MainNewScreenActivity::class.java, null)
                finish()
            }

            override fun onCancel() {
                super.onCancel()
                if (dialogExitBrowser.isShowing) {
                    dialogExitBrowser.dismiss()
                }
            }
        })

        // onConnectTV is pointed at this activity, so the main-thread posts in deviceListener end
        // up in this activity's onConnect, onDisconnect and onFail.
        app = App()
        app.onConnectTV = this
        // dialogTelriVik is lateinit, so this has to run before toggleTvConnection, the ivShowCast
        // tap or deviceListener.onDeviceReady touch it.
        setDialogCast()

        // Sets the cast icon from whatever device Constants.mTV already holds, so a connection
        // made on another screen shows here from the start.
        showOrHideIconCast()

        showHidePremium()
    }

    /**
     * With a connected device the cast button offers disconnection; otherwise it opens
     * ConnectToTVActivity when Admob's isLoadFullAds flag is set, and shows the in-place device
     * dialog when it is not.
     */
    private fun toggleTvConnection() {
        if (Constants.mTV != null && Constants.mTV?.isConnected == true) {
            setDialogDisconnectTV("Connect to ${Constants.mTV?.friendlyName}")
        } else {
            if (Admob.getInstance().isLoadFullAds) {
                startActivity(Intent(this, ConnectToTVActivity::class.java))
            } else {
                dialogTelriVik.show()
            }

        }
    }

    /**
     * A new dialog is built on each call. Its confirm action, when a device is stored, disconnects
     * it only if still connected, detaches deviceListener, clears Constants.mTV and reports
     * onDisconnect on the main thread; it then closes itself.
     */
    private fun setDialogDisconnectTV(message: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, message) {
            if (Constants.mTV != null) {
                if (Constants.mTV?.isConnected!!) {
                    Constants.mTV?.disconnect()
                }
                Constants.mTV?.removeListener(deviceListener)
                Constants.mTV = null
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post {
                        app.onConnectTV.onDisconnect()
                    }
                }
            }
            if (dialogDisconnectTv.isShowing) {
                dialogDisconnectTv.dismiss()
            }
        }
        dialogDisconnectTv.show()
    }

    /**
     * The first four lambdas open the guide, open CastWebBrowserScreenActivity, switch to the
     * feedback dialog and close the dialog; the trailing lambda receives the device the user
     * picked.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(this,
            true,
            {
                startActivity(GuideActivity.newIntent(this@WebCastActivity))
            },
            {
                showActivity(CastWebBrowserScreenActivity::class.java, null)
            },
            {
                // The feedback dialog gets WebCastSendMailAction and WebCastShowCastDialogAction
                // built on this activity; the device dialog is dismissed before it is shown, so
                // only one is on screen.
                dialogFeedback =
                    DialogFeedback(this,
                        false,
                        WebCastSendMailAction(this),
                        WebCastShowCastDialogAction(this))
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            {
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }) {
            // Any previous device is detached and disconnected before the new one is stored, so at
            // most one device carries deviceListener at a time.
            if (Constants.mTV != null) {
                Constants.mTV?.removeListener(deviceListener)
                Constants.mTV?.disconnect()
                Constants.mTV = null
            }

            // The listener is added before connect() is called, so onDeviceReady or
            // onConnectionFailed for this attempt cannot be missed.
            Constants.mTV = it
            Constants.mTV?.let { it1 -> it1.addListener(deviceListener) }
            Constants.mTV?.let { it1 -> it1.connect() }
        }
    }

    /**
     * Called on the main thread from deviceListener.onDeviceReady; the toast appears only if the
     * device still reports connected by the time the post runs, and any exception is caught and
     * printed.
     */
    override fun onConnect() {
        try {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
            mediaPlayer = Constants.mTV?.getCapability(MediaPlayer::class.java)
            if (Constants.mTV != null && Constants.mTV!!.isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Both onDisconnect and onFail show the disconnected icon and drop mediaPlayer; only onFail
     * adds a toast.
     */
    override fun onDisconnect() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
    }

    override fun onFail() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * The device argument is used only for the log line; the cleanup always acts on whatever
     * Constants.mTV holds.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.mTV != null) {
            Constants.mTV?.removeListener(deviceListener)
            Constants.mTV?.disconnect()
            Constants.mTV = null
        }
    }

    /**
     * Called from onDeviceDisconnected, so it only detaches the listener and clears Constants.mTV,
     * without calling disconnect() as connectFailed does.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.mTV?.removeListener(deviceListener)
        Constants.mTV = null
    }

    /**
     * Picks between the two cast icons from the found-video count: zero shows ivHideCast, one or
     * more shows ivShowCast with the expand_in animation. Both branches go through runOnUiThread,
     * so callers on worker threads can use it.
     */
    fun updateFoundVideosBar() {
        if (listVideoWebModel.size <= 0 || listVideoWebModel.isEmpty()) {
            runOnUiThread {
                showOrHideCast(View.GONE, View.VISIBLE)
            }
        } else {
            runOnUiThread {
                showOrHideCast(View.VISIBLE, View.GONE)

                val animation: Animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.expand_in)
                mDataBinding.bottomNavWeb.ivShowCast.startAnimation(animation)
            }
        }


    }

    /**
     * The view model loads the last-visited entries using the progress bar from the start panel,
     * and each list that liveLastVisited emits is passed to the adapter's addList.
     */
    private fun loadDataLastVisited() {
        mViewModel.getDataLastVisited(this, appDatabase, mDataBinding.contentMain.progressBar)
        mViewModel.liveLastVisited.observe(this) {
            lastVisitedAdapter.addList(it)
        }
    }

    /**
     * Goes back in WebView history when possible; with no history it reloads valueWeb, dims the
     * back button and shows the idle cast icon. Afterwards, if the WebView is not shown (the start
     * panel is up), its history, view and cache are wiped and every navigation button is dimmed.
     */
    private fun backDisplay() {
        try {
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack()
                if (mDataBinding.webView.canGoForward()) {
                    showForward()
                }

                if (mDataBinding.webView.isShown) {
                    showOrHideMain(View.VISIBLE, View.GONE)
                }

            } else {
                if (mDataBinding.webView.isShown) {

                    hideBack()
                    mDataBinding.webView.loadUrl(valueWeb)
                    showOrHideCast(View.GONE, View.VISIBLE)

                    if (mDataBinding.webView.canGoForward()) {
                        showForward()
                    }
                }
            }

            if (!mDataBinding.webView.isShown) {
                mDataBinding.webView.clearHistory()
                mDataBinding.webView.clearView()
                mDataBinding.webView.clearCache(true)

                hideBack()
                hideRefresh()
                hideForward()
                hideHome()

                showOrHideCast(View.GONE, View.VISIBLE)
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * After a forward step the back, refresh and home buttons are enabled and the search box is
     * expanded, filled with the WebView's url and unfocused so the keyboard stays closed; showHome
     * runs even when no forward step was possible.
     */
    private fun forwardDisplay() {
        if (mDataBinding.webView.canGoForward()) {
            try {
                mDataBinding.webView.goForward()
                showBack()
                showRefresh()
                showHome()
                mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                mDataBinding.toolbarWebCast.searchView.setQuery(mDataBinding.webView.url, false)
                mDataBinding.toolbarWebCast.searchView.clearFocus()
                if (mDataBinding.webView.isShown) {
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        showHome()
    }

    /**
     * Reloads the start URL only while the WebView is showing, then in every case dims all four
     * navigation buttons, empties the search box, clears history and view, and loads the
     * last-visited entries again.
     */
    private fun homeDisplay() {

        if (mDataBinding.webView.isShown) {
            mDataBinding.webView.loadUrl(valueWeb)
            showOrHideCast(View.GONE, View.VISIBLE)

        }
        hideHome()
        hideBack()
        hideForward()
        hideRefresh()
        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
        mDataBinding.toolbarWebCast.searchView.clearFocus()
        mDataBinding.webView.clearHistory()
        mDataBinding.webView.clearView()

        loadDataLastVisited()
    }

    /**
     * Each show/hide pair swaps between the _02 and _01 drawables and between the full and the 40
     * colour; the forward, home and refresh pairs also toggle isEnabled, while the back pair
     * changes only the look.
     */
    private fun showBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_02)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(getColor(R.color.color_1C1D1E_web_cast))
    }

    private fun hideBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_01)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast))
    }

    private fun showForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = true
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_02)
        mDataBinding.bottomNavWeb.tvForward.setTextColor(getColor(R.color.color_1C1D1E_web_cast))
    }

    private fun hideForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = false
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_01)
        mDataBinding.bottomNavWeb.tvForward.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast))
    }

    private fun showHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = true
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_02)
        mDataBinding.bottomNavWeb.tvHome.setTextColor(getColor(R.color.color_1C1D1E_web_cast))
    }

    private fun hideHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = false
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_01)
        mDataBinding.bottomNavWeb.tvHome.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast))
    }

    private fun showRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.isEnabled = true
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_02)
        mDataBinding.bottomNavWeb.tvRefresh.setTextColor(getColor(R.color.color_1C1D1E_web_cast))
    }

    private fun hideRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.isEnabled = false
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_01)
        mDataBinding.bottomNavWeb.tvRefresh.setTextColor(getColor(R.color.color_1C1D1E_40_web_cast))
    }

    /**
     * Takes View visibility constants; every caller passes opposite values so exactly one of the
     * WebView and the start panel shows, e.g. (VISIBLE, GONE) while browsing and (GONE, VISIBLE)
     * for about:blank.
     */
    private fun showOrHideMain(webView: Int, mainView: Int) {
        mDataBinding.webView.visibility = webView
        mDataBinding.contentMain.llContentMain.visibility = mainView
    }

    /**
     * Callers always pass opposite values: (VISIBLE, GONE) when videos were found and (GONE,
     * VISIBLE) when the list is empty or was just reset.
     */
    private fun showOrHideCast(showCast: Int, hideCast: Int) {
        mDataBinding.bottomNavWeb.ivShowCast.visibility = showCast
        mDataBinding.bottomNavWeb.ivHideCast.visibility = hideCast
    }

    /**
     * Wires every click handler, the search box and the WebViewClient, and starts the first
     * last-visited load; it relies on the fields set up in initView.
     */
    override fun bindViewModel() {
        //region CLICK
        mDataBinding.toolbarWebCast.imgCloseWeb.tap {
            try {
                dialogExitBrowser.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mDataBinding.toolbarWebCast.imgHelp.tap {
            startActivity(GuideActivity.newIntent(this))
        }

        mDataBinding.toolbarWebCast.imgCast.tap {
            toggleTvConnection()
        }

        // A new PopupMenuMain is built on each tap, with WebCastMenuListener bound to this
        // activity, and anchored to the toolbar background.
        mDataBinding.toolbarWebCast.ivMenuCastPhoto.tap {
            popupMenuWeb =
                PopupMenuMain(this, R.layout.dot_menu_browser, WebCastMenuListener(this))
            popupMenuWeb.show(mDataBinding.toolbarWebCast.rlBackground)
        }

        mDataBinding.bottomNavWeb.linearBack.tap {
            backDisplay()

        }
        mDataBinding.bottomNavWeb.linearForward.tap {
            forwardDisplay()
        }
        mDataBinding.bottomNavWeb.linearHome.tap {
            homeDisplay()
        }

        // Text that URLUtil accepts as a URL is loaded as it is; anything else is URL-encoded as
        // UTF-8 and appended to dataManager.keySearchEngine, e.g. "cast tv" becomes
        // keySearchEngine + "cast+tv", and "example.com" without a scheme is searched rather than
        // opened.
        mDataBinding.toolbarWebCast.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                try {
                    val bool = URLUtil.isValidUrl(query)
                    printLog("bool: $bool")
                    if (bool) {
                        if (query != null) {
                            mDataBinding.webView.loadUrl(query)
                        }

                    } else {
                        if (query != null) {
                            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + URLEncoder.encode(query, "UTF-8"))
                        }
                    }

                    // Once a load is started, the WebView replaces the start panel, back, refresh
                    // and home become active and the soft keyboard is closed.
                    showOrHideMain(View.VISIBLE, View.GONE)
                    showBack()
                    showRefresh()
                    showHome()

                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()

                }
                // Returning true tells SearchView the query was handled, so it does not perform
                // its own default search action.
                return true
            }

            // Typing does nothing until the query is submitted; true only marks each change as
            // handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        // pageReload has to be set before reload(), so the next onLoadResource treats the
        // unchanged URL as a new page and clears the videos found before.
        mDataBinding.bottomNavWeb.relayRefresh.setOnClickListener {
            pageReload = true
            mDataBinding.webView.reload()
        }

        loadDataLastVisited()

        // Each shortcut sends a fixed word to the selected search engine rather than opening the
        // site directly, e.g. the YouTube tile loads keySearchEngine + "youtube".
        mDataBinding.contentMain.linearYoutube.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "youtube")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearVimeo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "vimeo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearBuzzVideo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "buzzvideo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearGoogle.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "google")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearSoundCloud.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "soundcloud")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearYahoo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "yahoo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearImdb.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "imdb")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearTwitch.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "twitch")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearFox.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "fox")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearLivestream.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "livestream")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearEspn.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "espn")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearYtbGaming.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "ytbgaming")
            showOrHideMain(View.VISIBLE, View.GONE)
        }


        // Opens the resolution sheet on the found videos. The cast to ArrayList relies on
        // listVideoWebModel still being the ArrayList it is initialised with.
        mDataBinding.bottomNavWeb.ivShowCast.tap {
            bottomSheetSelectResolutionWeb = TV_BottomSheetSelectResolutionWeb(this,
                listVideoWebModel as ArrayList<VideoWebModel>,
                IClickBSelectResolutionWeb { data ->
                    val intent = Intent(this@WebCastActivity, CastVideoAudioScreenActivity::class.java)
                    // Every found video, not only the picked one, is converted to TypeModel with
                    // id 0, so the casting screen and the service both receive the whole list.
                    val listTypeModel = ArrayList<TypeModel>()
                    for (i in 0 until listVideoWebModel.size) {
                        listTypeModel.add(
                            TypeModel(
                                0,
                                listVideoWebModel[i].link,
                                listVideoWebModel[i].image.toString(),
                                listVideoWebModel[i].name,
                                "",
                                listVideoWebModel[i].size,
                                listVideoWebModel[i].type,
                                "",
                                ""
                            )
                        )
                    }

                    // Without a device the pick is dropped and the device dialog opens instead.
                    // With one, the casting screen gets a bundle under "intent bundle video" and
                    // ForegroundService gets the picked item, the full list and the media type
                    // "video/audio".
                    if (Constants.mTV != null) {
                        if (listVideoWebModel.size > 0) {
                            val b = Bundle()
                            b.putParcelableArrayList("intent list video", listTypeModel)
                            b.putString("intent bundle activity", "cast web")
                            b.putString(" intent bundle video path", data.link)
                            intent.putExtra("intent bundle video", b)
                            startActivity(intent)

                            val serviceIntent =
                                Intent(this@WebCastActivity, ForegroundService::class.java)
                            serviceIntent.putExtra("typeModelToForeGroundService",
                                TypeModel(
                                    0,
                                    data.link,
                                    data.image.toString(),
                                    data.name,
                                    "",
                                    data.size.toString(),
                                    data.type,
                                    "",
                                    ""
                                )
                            )
                            serviceIntent.putExtra("listTypeModelToForeGroundService",
                                listTypeModel as Serializable)
                            serviceIntent.putExtra("typeMediaToForeGroundService",
                                "video/audio")

                            startService(serviceIntent)
                        }
                    } else {
                        dialogTelriVik.show()
                    }
                })

            bottomSheetSelectResolutionWeb.show(supportFragmentManager,
                "BottomSheetSelectResolutionWeb")
        }
        //endregion

        //region WEBVIEW
        mDataBinding.webView.webViewClient = object : WebViewClient() {
            // Page URL last treated as new by onLoadResource; it starts as the WebView's url at
            // the moment this client is created.
            var currentPage = mDataBinding.webView.url

            // Every request passes through unchanged; returning the default response lets the
            // WebView load the resource itself.
            override fun shouldInterceptRequest(view: WebView?,
                                                request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // URLs starting with "intent" are swallowed by returning true, so the WebView neither
            // loads them nor leaves the current page; everything else gets the default handling.
            // This String overload serves older API levels, the request overload below newer ones.
            override fun shouldOverrideUrlLoading(webView: WebView?, str: String): Boolean {
                return if (str.startsWith("intent")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, str)
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView?,
                                                  request: WebResourceRequest?): Boolean {
                // A null request becomes the text "null", which does not start with "intent" and
                // so falls through to the default handling.
                return if (request?.url.toString().startsWith("intent")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, request)
                }
            }


            // Shows the progress bar, then posts the rest: about:blank, in any letter case, brings
            // back the start panel with dimmed buttons, an empty search box and a closed keyboard;
            // any other page is recorded in web history.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).post {
                    if (url.equals("about:blank", true)) {
                        showOrHideMain(View.GONE, View.VISIBLE)

                        hideBack()
                        hideForward()
                        hideHome()
                        hideRefresh()

                        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                        mDataBinding.toolbarWebCast.searchView.clearFocus()

                        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken,
                            0)
                    } else {
                        // The history row uses whatever title and url the WebView reports when the
                        // post runs, not the url argument; a null title or url is stored as the
                        // text "null", and the time is stored as Date text.
                        val db = this@WebCastActivity?.let { AppDatabase.getInstance(it) }
                        db?.webHistoryDAO()?.insertHistoryModel(
                            WebHistoryModel(0,
                                "",
                                "${mDataBinding.webView.title}",
                                "${mDataBinding.webView.url}",
                                Calendar.getInstance().time.toString())
                        )
                    }
                }
            }

            // Hides the progress bar, flushes cookies, then enables back, home and refresh;
            // forward is dimmed only when there is no forward history and is otherwise left as it
            // was.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE
                CookieSyncManager.getInstance().sync()
                showBack()

                if (!mDataBinding.webView.canGoForward()) {
                    hideForward()
                }

                showHome()
                showRefresh()

                // Same start-panel and search-box reset as in onPageStarted, but the buttons just
                // enabled above are not dimmed again.
                if (url.equals("about:blank", true)) {
                    showOrHideMain(View.GONE, View.VISIBLE)
                    mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                    mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                    mDataBinding.toolbarWebCast.searchView.clearFocus()

                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken,
                        0)
                }
            }

            // Only the progress bar is hidden; the page, the buttons and the found videos are left
            // as they are.
            override fun onReceivedError(view: WebView?,
                                         errorCode: Int,
                                         description: String?,
                                         failingUrl: String?) {
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE
            }

            // Runs for every resource a page loads, so the new-page test keys on the WebView's own
            // url rather than the resource url argument.
            override fun onLoadResource(view: WebView?, url: String?) {
                val webviewUrl = view?.url.toString()
                val webviewTitle = view?.title

                // A new page (or a reload) resets the found videos and looks for known video hosts
                if (webviewUrl != currentPage && !webviewUrl.contains("#searching") || pageReload) {
                    currentPage = webviewUrl
                    pageReload = false
                    listVideoWebModel.clear()
                    showOrHideCast(View.GONE, View.VISIBLE)

                    if (currentPage!!.contains("https://m.youtube.com/watch?v=")) {
                        val videoID = webviewUrl.replace("https://m.youtube.com/watch?v=", "")
                        val youTubeExtractor = YouTubeExtractionListener(this@WebCastActivity)
                        youTubeExtractor.extract("http://youtube.com/watch?v=$videoID")
                    } else if (currentPage!!.contains("https://vimeo.com/")) {
                        listVideoWebModel.clear()

                        val vimeoId = webviewUrl.replace("https://vimeo.com/", "")
                        if (vimeoId.matches(Regex("\\d+"))) {
                            VimeoExtractor.getInstance().fetchVideoWithIdentifier(vimeoId,
                                null,
                                VimeoExtractionListener(this@WebCastActivity))
                        }
                    }
                } else {
                    // Further resources of the same page go to VideoFinderListener with the page URL,
                    // the resource URL and the title. A null title arrives as the text "null".
                    VideoFinderListener(this@WebCastActivity,
                        webviewUrl,
                        url.toString(),
                        webviewTitle.toString()).start()
                }
            }
        }
        //endregion

    }

    override fun getContentView(): Int = R.layout.activity_web_cast

    /**
     * No fragments are hosted here, so the base class's fragment hooks and status-bar setup are
     * left empty.
     */
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun createViewModel(): Class<WebCastViewModel> = WebCastViewModel::class.java

    override fun initStatusBar() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request REQUEST_BOOKMARKS returns a BookmarksModel under "history model", and its link is opened in
        // the WebView.
        if (requestCode == Constants.REQUEST_BOOKMARKS && resultCode == RESULT_OK && data != null) {
            val historyModel =
                data.getParcelableExtra<BookmarksModel>("history model")
            if (historyModel != null) {
                mDataBinding.webView.loadUrl(historyModel.link)
                showOrHideMain(View.VISIBLE, View.GONE)
            } else {
                mDataBinding.webView.loadUrl("")
            }
        }

        if (requestCode == Constants.REQUEST_SUB && resultCode == RESULT_OK) {
            showHidePremium()
        }
    }

    private fun showHidePremium() {

    }

    /**
     * Back never steps through WebView history; it always goes to the exit dialog, and an
     * exception while showing it is only printed.
     */
    override fun onBackPressed() {
        try {
            dialogExitBrowser.show()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * The connection may have changed on ConnectToTVActivity or another screen while this one was
     * paused, so the cast icon is refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        showOrHideIconCast()
    }

    /**
     * Detaches deviceListener so the shared Constants.mTV, which outlives this activity, stops
     * calling into it; the device itself stays connected.
     */
    override fun onDestroy() {
        Constants.mTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    /**
     * When connected it also refreshes mediaPlayer from the device; when not, it only resets the
     * icon and leaves mediaPlayer as it was.
     */
    private fun showOrHideIconCast() {
        if (Constants.mTV != null && Constants.mTV?.isConnected == true) {
            mediaPlayer = Constants.mTV?.getCapability(MediaPlayer::class.java)
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }
}
