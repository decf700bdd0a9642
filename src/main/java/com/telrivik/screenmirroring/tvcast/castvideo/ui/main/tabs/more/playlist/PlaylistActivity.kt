/*
 * Shows the user's saved playlists from the local database, lets the user create, rename, delete
 * and open them, and connects to or disconnects from a TV from the toolbar. initView must run
 * first: it builds the back and cast dialogs, opens the database, loads listFolderPlaylist and
 * registers this activity as the App connection callback. bindViewModel then builds the adapter
 * and click handlers. Each create, rename or delete writes through the DAOs, reloads
 * listFolderPlaylist and rebuilds the adapter from it. The TV in use is kept in the shared
 * Constants.MTV, and deviceListener reports its connect, disconnect and failure events to
 * app.onConnectTV on the main thread.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPlaylistBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogDisconnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogFeedback
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogPlaylistName
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogRemoveMain
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogRenameMain
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.adapter.PlaylistAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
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

import java.util.Calendar

import kotlin.random.Random
import kotlin.reflect.KClass

class PlaylistActivity :
    BaseActivity<PlaylistViewModel, ActivityPlaylistBinding>(),
    IConnectTV {
    private val TAG = "PlaylistActivity"
    lateinit var db: AppDatabase
    private lateinit var playlistAdapter: PlaylistAdapter
    private lateinit var folderPlaylistModel: FolderPlaylistModel
    /**
     * Snapshot of all playlist folders that the adapter and the duplicate-name checks read from.
     * It is reassigned from the database after every change, so it must be reloaded before
     * initAdapter runs again.
     */
    private lateinit var listFolderPlaylist: List<FolderPlaylistModel>
    private lateinit var dialogPlaylistName: DialogPlaylistName
    lateinit var dialogRemove: DialogRemoveMain
    lateinit var dialogRename: DialogRenameMain
    lateinit var dialogFeedback: DialogFeedback
    lateinit var dialogTelriVik: DialogTelriVik

    /**
     * Starts at 6 so that a back press before initView runs always goes straight to the default
     * back handling. initView replaces it with 0 or 1.
     */
    private var numRandom = 6
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var app: App
    private lateinit var dialogBack: DialogBack

    override fun onBackPressed() {
        // The back dialog is shown only when the random draw gave 1 and full ads are enabled. For
        // example, a draw of 0 closes the screen at once.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show()
        } else {
            super.onBackPressed()
        }
    }


    override fun createViewModel(): Class<PlaylistViewModel> {
        return PlaylistViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_playlist
    }
    override fun initStatusBar() {}

    override fun initView() {
        if (Constants.haveNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadBannerAll) {
            getMDataBinding().banner.visibility = View.VISIBLE

            val bannerPlugin = BannerPlugin.Config()
            bannerPlugin.defaultAdUnitId = getString(R.string.banner_all)
            bannerPlugin.defaultBannerType = BannerPlugin.BannerType.Adaptive

            // The single remote-config value "cb_fetch_interval" is used for both the banner
            // refresh rate and the fetch interval. It is narrowed from Long to Int.
            val timeRefresh = FirebaseRemoteConfig.getInstance()
                .getLong("cb_fetch_interval").toInt()
            bannerPlugin.setDefaultRefreshRateSec(timeRefresh)
            bannerPlugin.setDefaultCBFetchIntervalSec(timeRefresh)

            Admob.getInstance().loadBannerPlugin(
                this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerPlugin
            )
        } else {
            getMDataBinding().banner.visibility = View.GONE
        }
        // nextInt(0, 2) excludes the upper bound, so numRandom is 0 or 1. This gives each visit a
        // fifty-fifty chance of going through the back dialog.
        numRandom = Random.nextInt(0, 2)
        Log.d("ntt", "initView: $numRandom")
        dialogBack = DialogBack(this, this, {
            // The confirm action re-checks the network, the ad setting and the draw. If any of
            // them fails, the screen finishes with no interstitial.
            if (!hasNetworkConnection() || !Admob.getInstance()
                    .isLoadFullAds() || numRandom != 1
            ) {
                finish()
            } else {
                if (AdsInter.checkInterHomeReady()) {
                    // The no-video back interstitial takes priority over the regular back
                    // interstitial. If neither is enabled, app-open ads are still paused before
                    // finishing.
                    if (AdsInter.is_load_inter_back_novideo) {
                        AdsInter.loadInterHome(
                            this,
                            getString(R.string.inter_back_novideo),
                            AdsInter.is_load_inter_back_novideo && Admob.getInstance()
                                .isLoadFullAds()
                        ) {
                            pauseAppResumeAds()
                            finish()
                        }
                    } else if (AdsInter.isLoadInterBack) {
                        AdsInter.loadInterHome(
                            this,
                            getString(R.string.inter_back),
                            AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds()
                        ) {
                            pauseAppResumeAds()
                            finish()
                        }
                    } else {
                        pauseAppResumeAds()
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }) {
            dialogBack.dismiss()
        }
        getMDataBinding().header.tvToolbar.text = getString(R.string.Playlist)
        getMDataBinding().header.imgBack.tap {
            onBackPressed()
        }
        getMDataBinding().header.imgPlus.visibility = View.VISIBLE
        getMDataBinding().header.imgCast.visibility = View.VISIBLE

        // The database must be assigned here before getListFolderPlaylist runs on the next line,
        // or the lateinit access would throw.
        db = AppDatabase.getInstance(this)!!

        listFolderPlaylist = getListFolderPlaylist()

        checkVisibility()

        // The activity registers itself as onConnectTV on this App instance. Every app.onConnectTV
        // call made in deviceListener and the disconnect dialog therefore comes back to onConnect,
        // onDisconnect or onFail here.
        app = App()
        app.onConnectTV = this

        // dialogTelriVik must exist before the cast icon can be tapped, because toggleTvConnection
        // shows it directly.
        setDialogCast()
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }


    /**
     * Blocks the app-open ad from appearing on return from an interstitial and records when that
     * interstitial was shown. Resume ads are enabled again after isShowIntervalAdsResume seconds;
     * for example, a value of 30 posts the re-enable after 30000 ms.
     */
    private fun pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            AppOpenManager.getInstance().enableAppResume()
        }, AdsInter.isShowIntervalAdsResume.toLong() * 1000)
    }

    /**
     * Builds the list from listFolderPlaylist, which initView has already loaded. Both the
     * empty-state button and the toolbar plus icon open the same create dialog.
     */
    override fun bindViewModel() {
        initAdapter()

        getMDataBinding().linearCreatePlaylist.tap {
            showDialogCreatePlaylist()
        }

        getMDataBinding().header.imgPlus.tap {
            showDialogCreatePlaylist()
        }

        getMDataBinding().header.imgCast.tap {
            toggleTvConnection()
        }
    }

    /**
     * When a TV is connected, tapping the icon offers a disconnect confirmation labelled with the
     * device's friendly name. Otherwise it opens the full connect screen when full ads are
     * enabled, and the in-place cast dialog when they are not.
     */
    private fun toggleTvConnection() {
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            setDialogDisconnectTV("Connect to ${Constants.MTV?.friendlyName}")
        } else {
            if (Admob.getInstance().isLoadFullAds()) {
                startActivity(Intent(this, ConnectToTVActivity::class.java))
            } else
                dialogTelriVik.show()
        }
    }

    private fun setDialogCast() {
        dialogTelriVik =
            DialogTelriVik(this, true, {
                startActivity(GuideActivity.newIntent(this))
            }, {
                showActivity(CastWebBrowserScreenActivity::class.java, null)
            }, {
                // The feedback dialog is rebuilt each time it is chosen. Its send action builds an
                // email intent addressed to SharePrefUtils.email1, with the device and help text
                // joined as "device: help" in the body.
                dialogFeedback = DialogFeedback(this,
                    false,
                    { device, help ->
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "message/rfc822"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SharePrefUtils.email1))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        intent.putExtra(Intent.EXTRA_TEXT, "$device: $help")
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
                    }) {
                    // Cancelling feedback returns the user to the cast dialog, which was dismissed
                    // before feedback was shown.
                    if (dialogFeedback.isShowing) {
                        dialogFeedback.dismiss()
                        dialogTelriVik.show()
                    }
                }
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            }, {
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }, {
                // Choosing a device first detaches and disconnects any previous one, so only one
                // device holds deviceListener at a time. The result of connect arrives later
                // through deviceListener, not from this call.
                if (Constants.MTV != null) {
                    Constants.MTV?.removeListener(deviceListener)
                    Constants.MTV?.disconnect()
                    Constants.MTV = null
                }
                Constants.MTV = it
                Constants.MTV?.addListener(deviceListener);
                Constants.MTV?.connect()
            })
    }


    private fun setDialogDisconnectTV(name: String) {
        // On confirmation, the device is disconnected only if it still reports a connection. The
        // listener is always removed and the shared reference cleared, and the icon update is
        // posted to the main looper.
        dialogDisconnectTv = DialogDisconnectTV(this, false, name) {
            if (Constants.MTV != null) {
                if (Constants.MTV?.isConnected as Boolean) {
                    Constants.MTV?.disconnect();
                }
                Constants.MTV?.removeListener(deviceListener);
                Constants.MTV = null;

                val mainLooper = Looper.getMainLooper();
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
     * Runs on the main thread via deviceListener. The toast is shown only if the shared device
     * still reports a connection when the post runs.
     */
    override fun onConnect() {
        try {
            getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_connect)
            if (Constants.MTV != null && Constants.MTV!!.isConnected) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT)
                    .show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnect() {
        getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }

    override fun onFail() {
        getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Device callbacks do only bookkeeping directly and post all UI work to the main looper
     * through app.onConnectTV. A successful connection also logs a "User_Connect_Success"
     * analytics event and closes the cast dialog.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {

            FirebaseAnalytics.getInstance(this@PlaylistActivity)
                .logEvent("User_Connect_Success", Bundle())

            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                Handler(mainLooper).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing) {
                        dialogTelriVik.dismiss()
                    }
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            // Clears the shared device before the icon is switched to the disconnected state. This
            // way a later tap on the icon goes down the connect path.
            connectEnded(Constants.MTV)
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
            pairingType: DeviceService.PairingType
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {}
                DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // The shared device is passed rather than the callback's device argument, so the
            // logged address is the one held in Constants.MTV.
            connectFailed(Constants.MTV)
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                Handler(mainLooper).post {
                    app.onConnectTV.onFail()
                }
            }
        }
    }

    /**
     * Detaches this screen's listener from the shared device and clears the reference. It does not
     * call disconnect, since the device has already reported the disconnection.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }

    /**
     * Unlike connectEnded, this also calls disconnect on the shared device so it does not stay
     * half-connected after a failure.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {

            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    /**
     * Runs the DAO query on the calling thread, which is the main thread at every call site here,
     * and returns the whole folder list.
     */
    fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

    /**
     * Creates a new adapter from the current listFolderPlaylist each time and replaces the
     * RecyclerView's adapter and layout manager. A tapped playlist is passed to
     * ListOfItemPlayListActivity as a Parcelable under the key "intent item playlist".
     */
    fun initAdapter() {
        playlistAdapter = PlaylistAdapter(this, {
            val bundle = Bundle()
            bundle.putParcelable("intent item playlist", it)
            showActivity(
                ListOfItemPlayListActivity::class.java, bundle
            )
        }, { model ->
            val id = model.id
            val titleOld = model.namePlaylist
            dialogRename = DialogRenameMain(
                this,
                true,
                getString(R.string.Rename),
                model.namePlaylist,
                {
                    // The duplicate check is an exact, case-sensitive match against every name in
                    // listFolderPlaylist, including the playlist being renamed. For example, with
                    // "Rock" saved, entering "Rock" is rejected but "rock" is accepted.
                    var checkName = false
                    for (u in 0 until listFolderPlaylist.size) {
                        if (listFolderPlaylist[u].namePlaylist == it) {
                            checkName = true
                        }
                    }
                    if (checkName) {
                        Toast.makeText(
                            this, resources.getString(R.string.playlist_name_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The folder is renamed by id, while the type-playlist rows are matched by
                        // the old name. titleOld is captured before the dialog opens so that match
                        // still uses the name as it was before the rename.
                        db.folderPlaylistDao()
                            .renamePlaylist(it, id)
                        db.typePlaylistDao()
                            .renameTypePlaylist(it, titleOld)
                        // The row count is unchanged by a rename, so checkVisibility is not needed
                        // here, unlike in the delete and create paths.
                        listFolderPlaylist = getListFolderPlaylist()
                        initAdapter()
                        dialogRename.dismiss()
                    }
                },
                {
                    dialogRename.dismiss()
                }
            )
            dialogRename.show()
        }, {
            dialogRemove = DialogRemoveMain(
                this,
                it.namePlaylist + "?",
                true,
                {
                    // After the delete, the list is reloaded and the empty state refreshed. If the
                    // last playlist is removed, the list hides and the no-playlist view appears.
                    db.folderPlaylistDao().deleteItemPlaylist(it)
                    listFolderPlaylist = getListFolderPlaylist()
                    initAdapter()
                    checkVisibility()
                    dialogRemove.dismiss()
                })
            dialogRemove.show()
        }, listFolderPlaylist)

        getMDataBinding().rvPlaylist.adapter = playlistAdapter
        getMDataBinding().rvPlaylist.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

    }

    /**
     * Exactly one of the two containers is visible. An empty list shows the no-playlist view, and
     * one or more folders show the list.
     */
    fun checkVisibility() {

        if (listFolderPlaylist.size > 0) {
            getMDataBinding().linearNoPlaylist.visibility = View.GONE
            getMDataBinding().linearPlaylist.visibility = View.VISIBLE
        } else {
            getMDataBinding().linearNoPlaylist.visibility = View.VISIBLE
            getMDataBinding().linearPlaylist.visibility = View.GONE
        }
    }

    // sau khi click vaò nut new playlist sẽ hiện ra dialog nhập tên của playlist cần tạo ở đây
    private fun showDialogCreatePlaylist() {
        dialogPlaylistName = DialogPlaylistName(this, true, { it ->
            var checkName = false
            for (u in 0 until listFolderPlaylist.size) {
                if (listFolderPlaylist[u].namePlaylist == it) {
                    checkName = true
                }
            }
            if (checkName) {
                Toast.makeText(
                    this, resources.getString(R.string.playlist_name_already_exists),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The creation time is stored as the text of Date.toString, which uses the
                // device's default time zone.
                val calendar = Calendar.getInstance()
                val dateFormat = calendar.time
                val dateNow = dateFormat.toString()
                folderPlaylistModel = FolderPlaylistModel(it, dateNow)
                db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel)
                dialogPlaylistName.dismiss()
                Toast.makeText(
                    this,
                    it + " " + resources.getString(R.string.is_created_successful),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // The list is reloaded before checkVisibility and initAdapter so both see the new
                // folder. A first playlist therefore switches the screen out of the empty state.
                listFolderPlaylist = getListFolderPlaylist()
                checkVisibility()
                initAdapter()
            }
        }, {
            dialogPlaylistName.dismiss()
        })
        dialogPlaylistName.show()
    }


    override fun onResume() {
        super.onResume()
        // The shared device can be connected or disconnected from other screens, so the empty
        // state and cast icon are refreshed on every return to this screen.
        checkVisibility()
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            getMDataBinding().header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    override fun onDestroy() {
        // Constants.MTV outlives this activity, so the listener is removed to stop device
        // callbacks from reaching a destroyed screen.
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }
}
