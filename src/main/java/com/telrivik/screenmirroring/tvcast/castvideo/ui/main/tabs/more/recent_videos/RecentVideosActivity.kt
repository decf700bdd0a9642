/*
 * Shows the recent-videos screen: it reads the dated recent folders from the local database into a
 * list, lets the user open a video in the phone player or clear all history, and manages the TV
 * connection held in Constants.mTV. initView sets up the banner, the toolbar, the back dialog and
 * the cast dialog, then builds the list through setUpList. Connect SDK events arrive on
 * deviceListener, which updates Constants.mTV and posts onConnect, onDisconnect or onFail to the
 * main looper through app.onConnectTV, which initView points at this activity. A random value
 * chosen in initView decides whether leaving goes through the ad-bearing back dialog or finishes
 * at once.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityRecentVideosBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogDisconnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogFeedback
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogRemoveMain
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.adapter.RecentAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import kotlin.reflect.KClass

/**
 * Implements IConnectTV so that deviceListener callbacks, routed through app.onConnectTV, can swap
 * the cast icon and show toasts here.
 */
class RecentVideosActivity : BaseActivity<RecentVideosModel, ActivityRecentVideosBinding>(),
    IConnectTV {

    private lateinit var app: App
    lateinit var db: AppDatabase
    /**
     * Assigned by setDialogCast during initView, so it must not be touched before initView reaches
     * that call.
     */
    lateinit var dialogTelriVik: DialogTelriVik
    /**
     * Created only inside the cast dialog's feedback callback and rebuilt on each use of that
     * option.
     */
    lateinit var dialogFeedback: DialogFeedback
    /**
     * Rebuilt on every tap of the delete icon, so each confirmation dialog is fresh.
     */
    lateinit var dialogRemoveMain: DialogRemoveMain
    /**
     * Assigned in initView after the back-button handler is registered; the handler only reads it
     * when tapped.
     */
    private lateinit var dialogBack: DialogBack
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var recentAdapter: RecentAdapter
    private val TAG = "RecentVideosActivity"
    /**
     * Date strings from recentFolderDAO; setUpList wraps each one in a RecentFolderModel, one list
     * row per date.
     */
    private var listDateRecent: List<String> = mutableListOf()
    private var listRecentFolder: MutableList<RecentFolderModel> = mutableListOf()
    private var listVideo: ArrayList<TypeModel> = arrayListOf()
   /**
    * Starts at 6, so neither back path shows dialogBack until initView sets it to 0 or 1; only 1
    * routes back through the dialog when full ads are on.
    */
   private var numRandom =6

    override fun getContentView(): Int {
        return R.layout.activity_recent_videos
    }

    override fun initView() {

        // The banner is loaded only with a network connection and ad consent; in every other case
        // it stays hidden.
        if (Constants.haveNetworkConnection(this@RecentVideosActivity) && ConsentHelper.getInstance(
                this
            ).canRequestAds()
        ) {
            if (AdsInter.isLoadBannerAll) {
                mDataBinding.banner.setVisibility(View.VISIBLE)
                val adConfig = BannerPlugin.Config()
                adConfig.defaultAdUnitId = getString(R.string.banner_all)
                adConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive
                // One remote-config value, read as a Long and narrowed to Int, serves as both the
                // refresh rate and the fetch interval.
                val timeReload: Int =
                    FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                adConfig.setDefaultRefreshRateSec(timeReload)
                adConfig.setDefaultCBFetchIntervalSec(timeReload)
                Admob.getInstance()
                    .loadBannerPlugin(
                        this,
                        findViewById(R.id.banner), findViewById(R.id.shimmer), adConfig
                    )
            } else {
                mDataBinding.banner.setVisibility(View.GONE)
            }
        } else {
            mDataBinding.banner.setVisibility(View.GONE)
        }
        findViewById<TextView>(R.id.tv_toolbar).setText(resources.getString(R.string.recent_videos))
        findViewById<ImageView>(R.id.img_cast).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_delete).setVisibility(View.VISIBLE)
        // Mirrors onBackPressed so the toolbar back arrow and the system back key behave the same.
        findViewById<View>(R.id.img_back).tap {
            if (numRandom == 1 &&  Admob.getInstance().isLoadFullAds()){
                dialogBack.show()
            }else finish()
        }


        // setUpList reads db, so db must be assigned before that call; a null instance throws
        // here.
        db = AppDatabase.getInstance(this@RecentVideosActivity)!!

        setUpList()
        // Yields 0 or 1 with equal chance. For example, 1 with full ads loaded sends back presses
        // to dialogBack, while 0 finishes directly.
        numRandom =((0..1).random())
        Log.d("ntt", "initView: $numRandom")
        // The first callback decides how leaving proceeds, and the second only dismisses the
        // dialog so the user stays.
        dialogBack = DialogBack(this, this, {
            if (this@RecentVideosActivity.hasNetworkConnection()&&Admob.getInstance().isLoadFullAds()) {
                //Interback
                if (numRandom == 1 && AdsInter.checkInterHomeReady()){
                // With numRandom at 1 and an interstitial ready, the no-video back unit takes
                // precedence over the regular back unit. Every branch calls pauseAppResumeAds
                // before finishing.
                if (AdsInter.is_load_inter_back_novideo) AdsInter.loadInterHome(
                    this,
                    getString(R.string.inter_back_novideo),
                    AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds()
                ) {
                    pauseAppResumeAds()
                    finish()
                }
                else if (AdsInter.isLoadInterBack) AdsInter.loadInterHome(
                    this, getString(R.string.inter_back),
                    AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds()
                ) {
                    pauseAppResumeAds()
                    finish()
                } else {
                    pauseAppResumeAds()
                    finish()
                }
                }else {
                    // No interstitial is ready, so the screen closes without showing an ad.
                    finish()
                }

            } else {
                // Offline or with full ads disabled, the confirm action simply closes the screen.
                finish()
            }


        }, { dialogBack.dismiss() })
        // Clears all recent history after the user confirms in DialogRemoveMain.
        findViewById<View>(R.id.iv_delete).tap {
            dialogRemoveMain = DialogRemoveMain(
                this,
                resources.getString(R.string.remove_all_items),
                true
            ) {
                // Both tables are emptied before setUpList rebuilds the list, so the screen falls
                // through to its empty state.
                db.recentDAO().deleteAllRecentModel()
                db.recentFolderDAO().deleteAllRecentFolderModel()
                setUpList()
                dialogRemoveMain.dismiss()
            }
            dialogRemoveMain.show()
        }

        // deviceListener calls go through app.onConnectTV, so assigning this activity makes
        // connection events update this screen.
        app = App()
        app.onConnectTV = this
        setDialogCast()

        // The starting icon needs both a device and an active connection; onResume checks only
        // that a device is set.
        if (Constants.mTV != null && Constants.mTV!!.isConnected) {
            findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_connect)
        } else {
            findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_disconnect)

        }

        findViewById<View>(R.id.img_cast).tap {
            toggleTvConnection()
        }
    }

    /**
     * Suspends app-resume handling, records the interstitial time, and turns resume handling back
     * on after isShowIntervalAdsResume seconds. For example, a value of 30 gives a delay of 30000
     * ms.
     */
    private fun pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({
            AppOpenManager.getInstance().enableAppResume()
        }, (AdsInter.isShowIntervalAdsResume * 1000).toLong())
    }
    /**
     * Same rule as the toolbar back arrow: only when numRandom is 1 with full ads loaded is the
     * dialog shown.
     */
    override fun onBackPressed() {
        if (numRandom == 1 &&  Admob.getInstance().isLoadFullAds()){
            dialogBack.show()
        }else super.onBackPressed()

    }

    /**
     * With a device set, even one still connecting, offers to disconnect; otherwise opens
     * ConnectToTVActivity when full ads are on, or the cast dialog when they are off.
     */
    private fun toggleTvConnection() {

        if (Constants.mTV != null) {
            // The title reads "Connect to " followed by the device's friendly name.
            setDialogDisconnectTV("Connect to ${Constants.mTV?.friendlyName}")
        } else {

            if (Admob.getInstance().isLoadFullAds()){
                startActivity(Intent(this, ConnectToTVActivity::class.java))
            }else{
                dialogTelriVik.show()
            }
        }
    }

    /**
     * The five callbacks, in order, open the guide, open the web browser, open feedback, close the
     * dialog, and connect to the chosen device.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(this, true, {
            startActivity(
                GuideActivity.newIntent(this)
            )

        }, {
            showActivity(CastWebBrowserScreenActivity::class.java, null)
        }, {
            // Feedback builds a mail intent from the device and help text the user enters.
            dialogFeedback = DialogFeedback(this, false, { device, help ->
                val intent = Intent(Intent.ACTION_SEND)
                // This MIME type narrows the chooser to apps that handle email messages.
                intent.type = "message/rfc822"

                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(SharePrefUtils.email1)
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                // For example, a device of "TV A" with help text "no picture" becomes the body "TV
                // A: no picture".
                intent.putExtra(Intent.EXTRA_TEXT, "${device}: ${help}")
                // The dialog is dismissed only once the chooser starts; if no app can handle the
                // intent, a toast appears and the dialog stays open.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."))
                    dialogFeedback.dismiss()
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        getString(R.string.there_are_no_email),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                // Backing out of feedback returns the user to the cast dialog.
                if (dialogFeedback.isShowing) {
                    dialogFeedback.dismiss()
                    dialogTelriVik.show()
                }
            })
            dialogTelriVik.dismiss()
            dialogFeedback.show()
        }, {
            if (dialogTelriVik.isShowing) {
                dialogTelriVik.dismiss()
            }
        }, {

            // The previous device is detached and disconnected before the new one gets the
            // listener, so its events no longer reach this screen.
            if (Constants.mTV != null) {
                Constants.mTV?.removeListener(deviceListener)
                Constants.mTV?.disconnect()
                Constants.mTV = null
            }
            Constants.mTV = it
            Constants.mTV?.addListener(deviceListener)
            // The connect result arrives later through deviceListener, not from this call.
            Constants.mTV?.connect()

        })
    }

    /**
     * Builds a new disconnect dialog on each call, titled with the given name.
     */
    private fun setDialogDisconnectTV(name: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, name, {

            if (Constants.mTV != null) {
                // Disconnects only a connected device, but the listener is removed and mTV is
                // cleared either way.
                if (Constants.mTV?.isConnected!!) {
                    Constants.mTV?.disconnect()
                }
                Constants.mTV?.removeListener(deviceListener)
                Constants.mTV = null

                // Posted to the main looper so that onDisconnect resets the cast icon on the UI
                // thread.
                Handler(Looper.getMainLooper()).post {
                    app.onConnectTV.onDisconnect()
                }
            }

            if (dialogDisconnectTv.isShowing) {
                dialogDisconnectTv.dismiss()
            }

        })
        dialogDisconnectTv.show()
    }


    /**
     * Sets the connected icon; the toast appears only if mTV still reports itself connected.
     */
    override fun onConnect() {
        try {
            findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_connect)
            if (Constants.mTV != null && Constants.mTV!!.isConnected) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnect() {
        findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_disconnect)
    }

    /**
     * Resets the icon and tells the user the connection failed.
     */
    override fun onFail() {
        findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs the device's IP when present, then detaches, disconnects and clears Constants.mTV.
     */
    fun connectFailed(connectableDevice: ConnectableDevice?) {
        if (connectableDevice != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + connectableDevice.ipAddress)
        }
        if (Constants.mTV != null) {
            Constants.mTV?.removeListener(deviceListener)
            Constants.mTV?.disconnect()
            Constants.mTV = null
        }
    }

    /**
     * Clears the shared device and its listener without calling disconnect, because it runs after
     * a disconnect has already been reported.
     */
    fun connectEnded(connectableDevice: ConnectableDevice?) {
        Constants.mTV?.removeListener(deviceListener)
        Constants.mTV = null
    }


    /**
     * One listener instance is added and removed by identity, so the same object must be used in
     * every addListener and removeListener call.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            // Logs a success event with an empty parameter bundle.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this@RecentVideosActivity)
            val bundle = Bundle()
            firebaseAnalytics.logEvent("User_Connect_Success", bundle)

            // UI work is posted to the main looper; the cast dialog closes once a device is ready.
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onConnect()
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }

        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            connectEnded(Constants.mTV)
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onDisconnect()
            }
        }

        // Every pairing type is accepted without any action here.
        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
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

        // Tears the connection down first, then reports the failure on the main looper.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(Constants.mTV)
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onFail()
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }
    }



    /**
     * Rebuilds the data, the adapter and the empty-state views on every call; the adapter's first
     * callback calls it again to refresh after a change.
     */
    internal fun setUpList() {
        listDateRecent = mutableListOf()
        listRecentFolder = mutableListOf()
        listDateRecent = db.recentFolderDAO().recentFolderData
        for (i in listDateRecent.indices)
            listRecentFolder.add(RecentFolderModel(listDateRecent[i]))
        // The second callback receives the tapped item and its folder's items, and opens them in
        // the phone player.
        recentAdapter = RecentAdapter(this, listRecentFolder, {
            setUpList()
        }, { data, listdata ->

            var model: TypeModel = TypeModel()
            listVideo = arrayListOf()
            model.id = data.id
            model.path = data.path
            model.image = data.image
            model.size = data.size
            model.name = data.name
            model.duration = data.duration
            // For the tapped item, dataType takes the path, while the list copies below keep each
            // item's own dataType.
            model.dataType = (data.path)
            model.dateCreated = data.dateCreated
            model.folderPlaylist = ""

            printLog("ListData " + listdata.size)

            // Each item in the folder is copied into a TypeModel with an empty playlist folder.
            for (i in listdata.indices)
                listVideo.add(
                    TypeModel(
                        listdata[i].id,
                        listdata[i].path,
                        listdata[i].image,
                        listdata[i].name,
                        listdata[i].size,
                        listdata[i].duration,
                        listdata[i].dataType,
                        listdata[i].dateCreated,
                        ""
                    )
                )

            val bundle = Bundle()
            // The full list and the tapped item travel together in one bundle to
            // PlayOnPhoneScreenActivity.
            bundle.putParcelableArrayList("bundle list video play on phone", listVideo)
            bundle.putParcelable("bundle video play on phone", model)

            showActivity(PlayOnPhoneScreenActivity::class.java, bundle)
        })

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = recentAdapter

        // With zero folders the empty view replaces the list; with one or more, the list is shown.
        if (listRecentFolder.size > 0) {
            findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        }

        // Tapping the empty view only shows a toast.
        findViewById<View>(R.id.rl_empty).tap {
            Toast.makeText(
                this,
                getString(R.string.txt_smaple),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Refreshes the cast icon on return, based only on whether a device is set.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.mTV != null) {
            findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_connect)
        } else {
            findViewById<ImageView>(R.id.img_cast).setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    /**
     * Detaches this screen's listener but leaves Constants.mTV in place, so the device stays
     * available to other screens.
     */
    override fun onDestroy() {
        Constants.mTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun bindViewModel() {
    }

    override fun initStatusBar() {
    }

    /**
     * Tells the base class which view-model class to create for this screen.
     */
    override fun createViewModel(): Class<RecentVideosModel> {
        return RecentVideosModel::class.java
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

}
