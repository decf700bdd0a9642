/*
 * Shows the saved items of one playlist folder in a vertical list that can be reordered by
 * dragging, with actions to cast an item, play it on the phone or remove it. initView must run
 * first: it reads the folder from the launching intent, loads that folder's items from the local
 * database, builds the adapter, prepares the cast dialog and decides whether to show a banner. The
 * TV connection lives in the shared Constants.mtv device, and deviceListener hears its events.
 * Those events reach this activity's onConnect, onDisconnect and onFail through app.onConnectTV,
 * which keep the header cast icon in step. Removing an item deletes it from the database, reloads
 * the list and rebuilds the adapter, while back navigation may go through a dialog that shows an
 * interstitial before finishing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DialogTelriVik
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.SharePrefUtils
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityListOfItemPlaylistBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogDisconnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogFeedback
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogRemoveMain
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.adapter.ListOfItemPlayListAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity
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
import java.util.Collections
import kotlin.random.Random
import kotlin.reflect.KClass

class ListOfItemPlayListActivity :
    BaseActivity<ListOfItemPlaylistViewModel, ActivityListOfItemPlaylistBinding>(), IConnectTV {
    /**
     * Built in setDialogCast during initView, and shown whenever a cast is attempted while no
     * connected device is stored in Constants.mtv.
     */
    lateinit var dialogTelriVik: DialogTelriVik
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogBack: DialogBack
    /**
     * Comes from the launching intent's extras under the key "intent item playlist", and the
     * result is forced non-null, so the launching screen must always supply it.
     */
    lateinit var folder: FolderPlaylistModel
    private lateinit var listOfItemPlaylistAdapter: ListOfItemPlayListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var app: App
    private val TAG = "ListOfItemPlayListActiv"
    lateinit var dialogRemove: DialogRemoveMain
    lateinit var db: AppDatabase
    /**
     * The same list instance is handed to the adapter and swapped in place while dragging; after a
     * removal it is replaced by a fresh query result and the adapter is rebuilt around it.
     */
    lateinit var listOfItemPlaylist: MutableList<TypeModel>
    lateinit var dialogFeedback: DialogFeedback
    /**
     * Every cast request sends this one type, whatever the selected item is.
     */
    val mimeType = "video/mp4"
    override fun createViewModel(): Class<ListOfItemPlaylistViewModel> {
        return ListOfItemPlaylistViewModel::class.java
    }

    override fun initStatusBar() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_list_of_item_playlist
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun initView() {
        intent.extras?.let {
            folder = it.getParcelable("intent item playlist")!!
        }

        mDataBinding.header.imgCast.visibility = View.VISIBLE
        mDataBinding.header.tvToolbar.text = folder.namePlaylist
        // The upper bound is exclusive, so the value is 0 or 1; only 1 lets onBackPressed show the
        // back dialog, so about half of the openings use it.
        numRandom =  Random.nextInt(0, 2)
        Log.d("ntt", "initView: " + numRandom)
        // The first lambda is the dialog's exit choice and the second only closes the dialog; each
        // exit path ends in finish.
        dialogBack = DialogBack(this, this, {
            if (hasNetworkConnection() && Admob.getInstance().isLoadFullAds && numRandom == 1) {
                if (AdsInter.checkInterHomeReady()) {
                    // The no-video back unit is preferred when its flag is set, then the plain
                    // back unit, otherwise the screen finishes at once; app-open resume ads are
                    // paused before every finish in this branch.
                    if (AdsInter.is_load_inter_back_novideo) {
                        AdsInter.loadInterHome(
                            this,
                            this.resources.getString(R.string.inter_back_novideo),
                            AdsInter.is_load_inter_back_novideo && Admob.getInstance().isLoadFullAds,
                            {
                                pauseAppResumeAds()
                                finish()
                            }
                        )
                    } else if (AdsInter.isLoadInterBack) {
                        AdsInter.loadInterHome(
                            this,
                            this.resources.getString(R.string.inter_back),
                            AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds,
                           {
                                pauseAppResumeAds()
                                finish()
                            }
                        )
                    } else {
                        pauseAppResumeAds()
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }, {
            dialogBack.dismiss()
        })
        mDataBinding.header.imgBack.tap {
            onBackPressed()
        }
        // Must be assigned before getListFolderPlaylist(folderName) runs on the next line, since
        // that method reads db.
        db = AppDatabase.getInstance(this)!!
        listOfItemPlaylist = getListFolderPlaylist(folder.namePlaylist)
        initAdapter()
        checkVisibility()

        // A fresh App instance is used only as a holder: pointing onConnectTV at this activity is
        // what routes deviceListener events to onConnect, onDisconnect and onFail here.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // Sets the starting icon from the shared device, which another screen may already have
        // connected.
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
        // The banner appears only when there is a network, consent allows ad requests and the
        // banner flag is on; otherwise its container is hidden.
        if (Constants.haveNetworkConnection(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && AdsInter.isLoadBannerAll
        ) {
            mDataBinding.banner.visibility = View.VISIBLE
            val config: BannerPlugin.Config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // One remote config value, truncated from Long to Int, serves as both the refresh rate
            // and the fetch interval.
            val fetchIntervalSec: Int =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            config.setDefaultRefreshRateSec(fetchIntervalSec)
            config.setDefaultCBFetchIntervalSec(fetchIntervalSec)
            val frBanner: ViewGroup = findViewById(R.id.banner)
            val shimmerFrameLayout: ViewGroup = findViewById(R.id.shimmer)
            Admob.getInstance().loadBannerPlugin(this, frBanner, shimmerFrameLayout, config)
        } else {
            mDataBinding.banner.visibility = View.GONE
        }
    }

    // Back dialog with an interstitial is only used when this equals 1
    private var numRandom = 6
    /**
     * Blocks app-open ads on resume, records the interstitial time, then re-enables them after
     * isShowIntervalAdsResume seconds; for example a value of 30 schedules the re-enable 30000 ms
     * later.
     */
    private fun pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(this.mainLooper).postDelayed({ AppOpenManager.getInstance().enableAppResume() },
            AdsInter.isShowIntervalAdsResume * 1000L
        )
    }

    /**
     * The toolbar back icon calls this too, so both paths share the same dialog decision.
     */
    override fun onBackPressed() {
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds) {
            dialogBack.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun bindViewModel() {
        mDataBinding.header.imgCast.tap {
            toggleTvConnection()
        }
    }

    /**
     * When a device is connected, this offers to disconnect it. Otherwise users with full ads get
     * the ConnectToTVActivity screen, and all others get the in-page cast dialog.
     */
    private fun toggleTvConnection() {
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            setDialogDisconnectTV("Connect to ${Constants.mtv?.friendlyName}")
        } else {
            if (Admob.getInstance().isLoadFullAds) {
                startActivity(Intent(this, ConnectToTVActivity::class.java))
            } else {
                dialogTelriVik.show()
            }
        }
    }

    /**
     * Sets up the cast dialog's handlers in order: guide, web browser, feedback, close, and
     * finally the device picked from the list.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(this, true, {
            startActivity(GuideActivity.newIntent(this))
        }, {
            showActivity(CastWebBrowserScreenActivity::class.java, null)
        }, {
            // The feedback dialog is rebuilt on each use; its send handler makes an email intent
            // carrying the device and help text.
            dialogFeedback = DialogFeedback(this, false,
                { device, help ->
                    val emailIntent =
                        Intent(Intent.ACTION_SEND)
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf(
                            SharePrefUtils.email1
                        )
                    )
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "$device: $help")
                    // The dialog is closed only after the chooser starts; if no app can handle the
                    // intent, a toast is shown and the dialog stays open.
                    try { //start email intent
                        startActivity(
                            Intent.createChooser(
                                emailIntent,
                                "Send mail..."
                            )
                        )
                        dialogFeedback.dismiss()
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            this, getString(R.string.there_are_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }) {
                // Closing feedback returns the user to the cast dialog.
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
        }) { connectableDevice: ConnectableDevice? ->
            if (Constants.mtv != null) {
                Constants.mtv?.removeListener(deviceListener)
                Constants.mtv?.disconnect()
                Constants.mtv = null
            }
            Constants.mtv = connectableDevice
            Constants.mtv?.addListener(deviceListener)
            Constants.mtv?.connect()
        }
    }

    /**
     * On confirm, this disconnects only if the device is still connected, then always detaches the
     * listener and clears the global reference. The disconnected state is posted to the main
     * thread so the icon updates even though no onDeviceDisconnected event can arrive without the
     * listener.
     */
    private fun setDialogDisconnectTV(message: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, message, {
            if (Constants.mtv != null) {
                if (Constants.mtv!!.isConnected) {
                    Constants.mtv?.disconnect()
                }
                Constants.mtv?.removeListener(deviceListener)
                Constants.mtv = null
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
     * Any exception raised while updating the UI is printed and swallowed, and the toast appears
     * only if the stored device still reports connected.
     */
    override fun onConnect() {
        try {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
            if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT)
                    .show()
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }

    }

    override fun onDisconnect() {
        mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }

    override fun onFail() {
        mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Each callback that touches the UI posts its work to the main looper and goes through
     * app.onConnectTV rather than calling the views directly.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onPairingRequired(
            connectableDevice: ConnectableDevice,
            deviceService: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            // Every pairing type falls through to an empty branch, so no pairing prompt is shown
            // here.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN, DeviceService.PairingType.PIN_CODE -> {
                }
                DeviceService.PairingType.NONE -> {
                }
                else -> {}
            }
        }

        override fun onConnectionFailed(
            connectableDevice: ConnectableDevice,
            serviceCommandError: ServiceCommandError
        ) {
            // The global device is cleared before onFail is posted, so the next cast tap reopens
            // the device dialog.
            connectFailed(Constants.mtv)
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onFail()
            }
        }

        // Logs a success event each time a device becomes ready, then updates the icon and closes
        // the picker if it is still open.
        override fun onDeviceReady(connectableDevice: ConnectableDevice) {
            FirebaseAnalytics.getInstance(this@ListOfItemPlayListActivity).logEvent("User_Connect_Success", Bundle())
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onConnect()
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }
        }

        // Unlike connectFailed, connectEnded does not call disconnect; it only detaches the
        // listener and clears the global reference.
        override fun onDeviceDisconnected(connectableDevice: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            connectEnded(Constants.mtv)
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onDisconnect()

            }
        }

        override fun onCapabilityUpdated(
            connectableDevice: ConnectableDevice,
            addedCapabilities: List<String>,
            removedCapabilities: List<String>
        ) {
        }
    }

    /**
     * The parameter is used only for the log line, and cleanup always acts on Constants.mtv.
     */
    fun connectFailed(mTv: ConnectableDevice?) {
        if (mTv != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + mTv.ipAddress)
        }
        if (Constants.mtv != null) {
            Constants.mtv?.removeListener(deviceListener)
            Constants.mtv?.disconnect()
            Constants.mtv = null
        }
    }

    fun connectEnded(mTv: ConnectableDevice?) {
        if (Constants.mtv != null) {
            Constants.mtv?.removeListener(deviceListener)
        }
        Constants.mtv = null
    }

    private fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

    /**
     * A mutable copy is returned so the drag callback can swap entries in place.
     */
    fun getListFolderPlaylist(folderName: String): MutableList<TypeModel> {
        return db.typePlaylistDao().getTypePlaylistWithFolder(folderName).toMutableList()
    }

    /**
     * Runs at start and again after each removal, creating a new adapter each time and reattaching
     * the drag helper.
     */
    fun initAdapter() {
        // When a device is connected, this opens the cast screen with the whole list, the tapped
        // item's image and path, the fixed mime type and a source tag. Without a connection it
        // opens the device dialog instead; onItemCastAgain below does the same thing.
        val onItemCast: (item: TypeModel) -> Unit = {
            if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
                val args = Bundle()
                args.putParcelableArrayList("intent list video", listOfItemPlaylist as ArrayList<TypeModel>?)
                args.putString("intent bundle video select", it.image)
                args.putString(" intent bundle video path", it.path)
                args.putString("intent bundle mime", mimeType)
                args.putString("intent bundle activity", "not cast web")
                intent.putExtra("intent bundle video", args)
                startActivity(intent)
            } else {
                dialogTelriVik.show()
            }
        }
        val onItemCastAgain: (item: TypeModel) -> Unit = {
            if (Constants.mtv != null && Constants.mtv!!.isConnected) {
                val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
                val args = Bundle()
                args.putParcelableArrayList("intent list video", listOfItemPlaylist as ArrayList<TypeModel>?)
                args.putString("intent bundle video select", it.image)
                args.putString(" intent bundle video path", it.path)
                args.putString("intent bundle mime", mimeType)
                args.putString("intent bundle activity", "not cast web")
                intent.putExtra("intent bundle video", args)
                startActivity(intent)
            } else {
                dialogTelriVik.show()
            }
        }
        // Playing on the phone needs no TV connection; it passes the whole list along with the
        // tapped item.
        val onItemPlayOnPhone: (item: TypeModel) -> Unit = {
            val bundle = Bundle()
            bundle.putParcelableArrayList("bundle list video play on phone", listOfItemPlaylist as ArrayList<TypeModel>?)
            bundle.putParcelable("bundle video play on phone", it)
            showActivity(PlayOnPhoneScreenActivity::class.java, bundle)
        }
        // The confirmation dialog names the item. On confirm the list is reloaded from the
        // database, so any order set by dragging, which is only kept in memory, gives way to the
        // order the query returns.
        val onItemRemove: (item: TypeModel) -> Unit = {
            dialogRemove = DialogRemoveMain(this, it.name,true,  {
                db.typePlaylistDao().deleteItem(it)
                listOfItemPlaylist = getListFolderPlaylist(folder.namePlaylist)
                initAdapter()
                checkVisibility()
                dialogRemove.dismiss()
            })
            dialogRemove.show()
        }
        listOfItemPlaylistAdapter =
            ListOfItemPlayListAdapter(
                this,
                listOfItemPlaylist,
                onItemCast,
                onItemCastAgain,
                onItemPlayOnPhone,
                onItemRemove,
            )
        mDataBinding.rvItemPlaylist.adapter = listOfItemPlaylistAdapter
        mDataBinding.rvItemPlaylist.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Detaching the earlier helper keeps a rebuild from leaving two drag helpers attached to
        // the same RecyclerView.
        if (::itemTouchHelper.isInitialized) {
            itemTouchHelper.attachToRecyclerView(null)
        }
        // simpleCallback is declared further down, but properties are set during construction,
        // which comes before initView calls this, so it is already assigned here.
        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(mDataBinding.rvItemPlaylist)
    }

    // Drag to reorder items; swiping does nothing
    private val simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0){
        // Each step of a drag swaps two neighbouring entries; for example, in [a,b,c,d], dragging
        // b over c gives [a,c,b,d] and notifyItemMoved(1,2). The views from each of the two
        // positions onward are then rebound. The return value only decides whether ItemTouchHelper
        // calls onMoved, since the list and adapter are already updated here.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition: Int = viewHolder.adapterPosition
            val toPosition: Int = target.adapterPosition
            Collections.swap(listOfItemPlaylist, fromPosition, toPosition)
            listOfItemPlaylistAdapter.notifyItemMoved(fromPosition, toPosition)
            listOfItemPlaylistAdapter.notifyItemRangeChanged(fromPosition, listOfItemPlaylist.size)
            listOfItemPlaylistAdapter.notifyItemRangeChanged(toPosition, listOfItemPlaylist.size)
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }


    /**
     * Shows the empty placeholder when the list has no items, and shows the list otherwise.
     */
    fun checkVisibility() {
        if (listOfItemPlaylist.size > 0) {
            mDataBinding.linearNoItemPlaylist.visibility = View.GONE
            mDataBinding.rvItemPlaylist.visibility = View.VISIBLE
        } else {
            mDataBinding.linearNoItemPlaylist.visibility = View.VISIBLE
            mDataBinding.rvItemPlaylist.visibility = View.GONE
        }
    }

    /**
     * Constants.mtv is shared and may change while another screen is in front, so the icon is
     * refreshed every time this screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.header.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    /**
     * Only the listener is removed, so the shared device stays connected but no longer calls back
     * into this finished activity.
     */
    override fun onDestroy() {
        Constants.mtv?.removeListener(deviceListener)
        super.onDestroy()
    }
}
