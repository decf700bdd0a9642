/*
 * Finds TVs with the Connect SDK DiscoveryManager, keeps them in a list sorted by name and shown
 * in a RecyclerView, and connects to the one the user taps, storing it in Constants.mTV. initView
 * wires everything together: a loading dialog with a five-second timeout, the native ad slot, a
 * network observer that shows toasts, and the discovery listener from getDevice. When discovery
 * finds nothing, times out or fails, TryAgainConnectToTvActivity opens through
 * startActivityResult, and its result either finishes this screen or starts discovery again.
 * Connection events arrive on deviceListener, which passes them on the main thread to this
 * activity's IConnectTV methods through the App instance made in initView.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityConnectToTvActivityBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogLoading
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.ConnectionLiveData
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.haveNetworkConnection
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import kotlin.random.Random
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements IConnectTV itself, so the App instance created in initView calls back into onConnect,
 * onDisconnect and onFail of this same activity.
 */
class ConnectToTVActivity :
    BaseActivity<ConnectToTVModel, ActivityConnectToTvActivityBinding>() , IConnectTV {


    /**
     * Assigned in initView. The reload button reuses this same object and only swaps its observer.
     */
    private lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Holds the registered discovery listener so that getDevice and onDestroy can remove it and
     * discovery callbacks do not stack up.
     */
    private var discoveryListener: DiscoveryManagerListener? = null
    /**
     * Null until the first onDeviceAdded that reaches the rebuild step. After that, each such call
     * replaces it with a new adapter.
     */
    var devicePickerTVNewAdapter: DevicePickerTVNewAdapter? = null
    /**
     * Found devices sorted by display name, never containing a DIAL service. The same list object
     * is given to each adapter, and the loading timeout reads it to decide whether to show the
     * retry screen.
     */
    private var listConnectableDevice = java.util.ArrayList<ConnectableDevice>()
    /**
     * The starting value 6 is overwritten in initView. Only the value 1 routes back navigation
     * through dialogBack.
     */
    private var numRandom = 6
    override fun getContentView(): Int {
        return R.layout.activity_connect_to_tv_activity
    }

    /**
     * A new App instance whose onConnectTV points back to this activity. deviceListener reaches
     * the IConnectTV methods only through it.
     */
    private var app: App? = null
    override fun initView() {
        app = App()
        app?.onConnectTV = this
        // nextInt(0, 2) excludes the upper bound, so the value is 0 or 1 and roughly half of the
        // launches use the back dialog.
        numRandom = Random.nextInt(0, 2)
        Log.d("ntt", "initView: $numRandom")
        // The first callback decides how the screen closes. It finishes at once unless there is a
        // network, full ads are on, numRandom is 1 and the home interstitial is ready. In that
        // case it shows the no-video back interstitial if enabled, otherwise the regular back
        // interstitial, and finishes inside the ad callback. The second callback only dismisses
        // the dialog.
        dialogBack = DialogBack(this@ConnectToTVActivity, this@ConnectToTVActivity, {
            if (hasNetworkConnection()
                && Admob.getInstance().isLoadFullAds()
            ) {
                if (numRandom == 1) {
                    if (AdsInter.checkInterHomeReady()) {

                        // The no-video unit takes priority. The plain back unit is used only when
                        // is_load_inter_back_novideo is false.
                        if (AdsInter.is_load_inter_back_novideo) {
                            AdsInter.loadInterHome(
                                this,
                                getString(R.string.inter_back_novideo),
                                (AdsInter.is_load_inter_back_novideo && Admob.getInstance()
                                    .isLoadFullAds())
                            ) {
                                // Suppresses the app-open ad before finishing, so that returning
                                // from the interstitial does not show a second full-screen ad.
                                pauseAppResumeAds()
                                finish()
                            }
                        } else if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(
                                this,
                                getString(R.string.inter_back),
                                (AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds())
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
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }) {
            dialogBack.dismiss()
        }
        // The back button hides frAds before showing this dialog, and this listener restores it on
        // any dismissal.
        dialogBack.setOnDismissListener {
            mDataBinding.frAds.visibility = View.VISIBLE
        }

        // Must come before getDevice. onDeviceAdded reads the lateinit dialogLoading, so it has to
        // be assigned before any discovery callback can run.
        initDialogLoading()
        loadAdsNativeConnectDevice()
        // Reloads the native ad only for clicks tagged on_ads_click_all. onDestroy clears this
        // hook so it cannot reach a destroyed activity.
        AdsInter.onAdsClick = {
            if (it === AdsInter.on_ads_click_all) {
                loadAdsNativeConnectDevice()
            }
        }

        connectionLiveData = ConnectionLiveData(this@ConnectToTVActivity)
        // Shows a toast on every emission, including the current value that LiveData delivers when
        // the observer becomes active.
        connectionLiveData.observe(this) { isNetworkAvailable ->
            if (isNetworkAvailable) {
                statusConnectWifi()
            } else {
                statusDisconnectWifi()
            }
        }
        // Starts receiving discovery callbacks. The activity-result handler calls this again after
        // the retry screen.
        getDevice()
        mDataBinding.imgGuide.setOnClickListener {
            this.startActivity(
                GuideActivity.newIntent(
                    this@ConnectToTVActivity,
                    false,
                    false
                )
            )
        }
        // Same decision as onBackPressed. The ad slot is hidden first so it does not show behind
        // the dialog.
        mDataBinding.imgBack.setOnClickListener {
            if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
                mDataBinding.frAds.visibility = View.GONE
                dialogBack.show()
            } else {
                finish()
            }
        }
        mDataBinding.imgReload.setOnClickListener {
            // Spins the icon about its own centre. With a duration of 500 ms and repeatCount 2 it
            // runs three times, about 1.5 s in total.
            val rotate = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 500
            rotate.repeatCount = 2
            rotate.repeatMode = Animation.RESTART
            rotate.interpolator = LinearInterpolator()
            mDataBinding.imgReload.startAnimation(rotate)

            // Re-registering makes LiveData deliver its latest value to the new observer, so the
            // connected or disconnected toast appears again. Discovery itself is not restarted
            // here.
            connectionLiveData.removeObservers(this)
            connectionLiveData.observe(this) { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    statusConnectWifi()
                } else {
                    statusDisconnectWifi()
                }
            }
        }
    }

    /**
     * Turns off app-open ads, records the time of this interstitial, and turns them back on after
     * isShowIntervalAdsResume seconds. For example, 30 gives a 30000 ms delay. The posted task is
     * not tied to this activity, so it still runs after finish.
     */
    private fun pauseAppResumeAds() {
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({
            AppOpenManager.getInstance().enableAppResume()
        }, AdsInter.isShowIntervalAdsResume * 1000.toLong())
    }

    /**
     * Re-created on every initDialogLoading call, so each retry gets a new dialog and a new
     * timeout.
     */
    lateinit var dialogLoading: DialogLoading
    private lateinit var dialogBack: DialogBack
    /**
     * When full ads are off, the dialog is created but never shown, and the timeout logic does not
     * run.
     */
    private fun initDialogLoading() {
        dialogLoading = DialogLoading(this@ConnectToTVActivity)
        if (Admob.getInstance().isLoadFullAds()) {
            dialogLoading.show()
            mDataBinding.frAds.visibility = View.GONE
            // onDeviceAdded also sets frAds visible. This listener covers the timeout path as
            // well.
            dialogLoading.setOnDismissListener {
                mDataBinding.frAds.visibility = View.VISIBLE
            }
            // The timer is never cancelled. After 5000 ms it acts only if the dialog is still
            // showing: with no devices it opens the retry screen, and it always dismisses the
            // dialog. When a device arrived earlier, onDeviceAdded has already dismissed it, so
            // nothing happens.
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialogLoading.isShowing) {
                    if (listConnectableDevice.isEmpty()) {
                        startActivityResult.launch(
                            Intent(
                                this@ConnectToTVActivity,
                                TryAgainConnectToTvActivity::class.java
                            )
                        )
                    }
                    dialogLoading.dismiss()
                }
            }, 5000.toLong())
        }
    }

    /**
     * Each call replaces the previously registered DiscoveryManagerListener, and the
     * activity-result callback calls this again after the retry screen.
     */
    private fun getDevice() {
        // Removing the old listener first keeps a second getDevice call from adding every device
        // twice.
        discoveryListener?.let { DiscoveryManager.getInstance().removeListener(it) }
        DiscoveryManager.getInstance().addListener(object : DiscoveryManagerListener {
            override fun onDeviceAdded(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                Log.d("ntt", "onDeviceAdded: ")

                // Moves the list changes and view updates onto the main thread, where
                // onDeviceRemoved's Util.runOnUI also changes the list, so the changes do not
                // overlap.
                CoroutineScope(Dispatchers.Main).launch {
                    // Keep the list sorted by name; DIAL services are never listed
                    var i = 0
                    // Read once before the loop. That is enough because every insert is followed
                    // at once by a break or a return.
                    var size = listConnectableDevice.size
                    while (true) {
                        if (i < size) {
                            val connectableDevice =
                                listConnectableDevice[i]
                            // Devices sort by friendlyName, falling back to modelName. If both are
                            // null, the name sorts as empty.
                            val friendlyName =
                                if (device.friendlyName != null) device.friendlyName
                            else device.modelName
                            val connectableDeviceName =
                                if (connectableDevice?.friendlyName != null) connectableDevice.friendlyName else connectableDevice?.modelName
                            // Treats an entry as the same device when IP, friendlyName and
                            // serviceId match and service integration is on. It then takes the old
                            // entry's place at index i. If the new copy is a DIAL service, the old
                            // entry is only removed.
                            if (connectableDevice?.ipAddress == device.ipAddress && connectableDevice?.friendlyName == device.friendlyName && manager.isServiceIntegrationEnabled && connectableDevice?.serviceId == device.serviceId) {
                                listConnectableDevice.remove(connectableDevice)
                                if (device.serviceId != "DIAL") {
                                    listConnectableDevice.add(i, device)
                                }
                                // Known device replaced in place; the list view is not rebuilt
                                return@launch
                            }
                            // Inserts before the first entry whose name sorts higher. For example,
                            // with [Bedroom, Living], Kitchen is compared with Bedroom (greater)
                            // and then Living (less), so it goes in at index 1. String.compareTo
                            // is case-sensitive, so uppercase names sort before lowercase ones.
                            if ((friendlyName ?: "").compareTo(connectableDeviceName ?: "") < 0) {
                                if (device.serviceId != "DIAL") {
                                    listConnectableDevice.add(i, device)
                                }
                                break
                            }
                            i++
                            continue
                        }
                        // No entry sorted higher, so the device goes at the end.
                        if (device.serviceId != "DIAL") {
                            listConnectableDevice.add(device)
                        }
                        break
                    }
                    withContext(Dispatchers.Main) {
                        mDataBinding.frAds.visibility = View.VISIBLE
                        // Dismissing here fires the dismiss listener, and the pending timeout then
                        // finds the dialog closed.
                        if (Admob.getInstance().isLoadFullAds()) dialogLoading.dismiss()

                        // The list can still be empty, for example when every device found so far
                        // was DIAL, and then the retry screen opens.
                        if (listConnectableDevice.isNotEmpty()) {
                            mDataBinding.rcvConnectDevice.setHasFixedSize(true)
                            mDataBinding.rcvConnectDevice.layoutManager =
                                LinearLayoutManager(
                                    this@ConnectToTVActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            // A new adapter is built on each addition. A tap disconnects and
                            // forgets any earlier Constants.mTV before attaching deviceListener to
                            // the chosen device and connecting. The outcome arrives on
                            // deviceListener.
                            devicePickerTVNewAdapter = DevicePickerTVNewAdapter(
                                this@ConnectToTVActivity,
                                listConnectableDevice
                            ) { connectableDevices ->
                                if (Constants.mTV != null) {
                                    Constants.mTV!!.removeListener(deviceListener)
                                    Constants.mTV!!.disconnect()
                                    Constants.mTV = null
                                }
                                Constants.mTV = connectableDevices
                                Constants.mTV!!.addListener(deviceListener)
                                Constants.mTV!!.connect()
                            }
                            mDataBinding.rcvConnectDevice.adapter =
                                devicePickerTVNewAdapter
                        } else {
                            startActivityResult.launch(
                                Intent(
                                    this@ConnectToTVActivity,
                                    TryAgainConnectToTvActivity::class.java
                                )
                            )
                        }
                    }
                }

            }

            // Only redraws the rows. The updated device object replaces nothing in the list.
            override fun onDeviceUpdated(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                Log.d("ntt", "onDeviceUpdated: ")
                Util.runOnUI {
                    if (devicePickerTVNewAdapter != null) {
                        devicePickerTVNewAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // Removes the device by equality, so it depends on the SDK giving back an object equal
            // to the one that was added.
            override fun onDeviceRemoved(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                Log.d("ntt", "onDeviceRemoved: ")
                Util.runOnUI {
                    if (listConnectableDevice.isNotEmpty()) {
                        listConnectableDevice.remove(device)
                    }
                    if (devicePickerTVNewAdapter != null) {
                        devicePickerTVNewAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // Opens the retry screen straight from the failure callback, on whatever thread the
            // SDK uses to deliver it.
            override fun onDiscoveryFailed(
                manager: DiscoveryManager,
                error: ServiceCommandError
            ) {
                Log.d("ntt", "onDiscoveryFailed: ")
                startActivityResult.launch(
                    Intent(
                        this@ConnectToTVActivity,
                        TryAgainConnectToTvActivity::class.java
                    )
                )
                Util.runOnUI {

                }
            }
        }.also { discoveryListener = it })
    }

    /**
     * Same rule as the back icon: when numRandom is 1 and full ads are on, the back dialog and its
     * interstitial decide when the screen closes.
     */
    override fun onBackPressed() {
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Detaches this activity's listeners but does not disconnect Constants.mTV, so a connection
     * made here outlives the screen after onDeviceReady finishes it.
     */
    override fun onDestroy() {
        discoveryListener?.let { DiscoveryManager.getInstance().removeListener(it) }
        Constants.mTV?.removeListener(deviceListener)
        AdsInter.onAdsClick = null
        super.onDestroy()
    }

    fun statusConnectWifi() {
        Toast.makeText(
            this@ConnectToTVActivity, getString(
                R.string.string_connected_wifi
            ), Toast.LENGTH_SHORT
        ).show()
    }

    fun statusDisconnectWifi() {
        Toast.makeText(
            this@ConnectToTVActivity, getString(
                R.string.string_disconnected_wifi
            ), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fills frAds only when the connect-device native ad is enabled, consent allows ads, a network
     * is present and full ads are on. Otherwise the slot is emptied. It reuses AdsInter.nativeAll
     * when cached and loads the native_all unit when not.
     */
    private fun loadAdsNativeConnectDevice() {
        if (AdsInter.isLoadNativeConnectDevice && ConsentHelper.getInstance(
                this@ConnectToTVActivity
            ).canRequestAds() &&
            haveNetworkConnection(
                this@ConnectToTVActivity
            ) && Admob.getInstance().isLoadFullAds()
        ) {

            if (AdsInter.nativeAll != null) {
                val nativeAd = AdsInter.nativeAll
                val adView = if (Admob.getInstance().isLoadFullAds()) LayoutInflater.from(
                    this@ConnectToTVActivity
                )
                    .inflate(
                        R.layout.layout_native_new_3,
                        null
                    ) as NativeAdView else LayoutInflater.from(
                    this@ConnectToTVActivity
                )
                    .inflate(R.layout.layout_native_new, null) as NativeAdView
                // Clearing the slot first keeps exactly one ad view in frAds, even when called
                // again after an ad click or a failed connection.
                mDataBinding.frAds.removeAllViews()
                mDataBinding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this@ConnectToTVActivity,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = if (Admob.getInstance().isLoadFullAds()) LayoutInflater.from(
                                this@ConnectToTVActivity
                            )
                                .inflate(
                                    R.layout.layout_native_new_3,
                                    null
                                ) as NativeAdView else LayoutInflater.from(
                                this@ConnectToTVActivity
                            )
                                .inflate(R.layout.layout_native_new, null) as NativeAdView
                            mDataBinding.frAds.removeAllViews()
                            mDataBinding.frAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        // A failed load leaves the slot empty instead of showing an older ad.
                        override fun onAdFailedToLoad() {
                            mDataBinding.frAds.removeAllViews()
                        }
                    })
            }
        } else {
            mDataBinding.frAds.removeAllViews()
        }
    }

    /**
     * Shows the toast only while the stored device still reports that it is connected, using its
     * friendlyName in the message.
     */
    override fun onConnect() {
        //connected success

        Log.d("ntt", "onConnect: ")
        if (Constants.mTV != null) {
            if (Constants.mTV!!.isConnected) {
                Toast.makeText(
                    this@ConnectToTVActivity,
                    getString(
                        R.string.string_connect_to,
                        Constants.mTV!!.friendlyName
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDisconnect() {
        //disconnected TV
        Log.d("ntt", "onDisconnect: ")
    }

    /**
     * Reached after a failed connection through deviceListener, and refreshes the native ad slot.
     */
    override fun onFail() {
        Log.d("ntt", "onFail: ")
        loadAdsNativeConnectDevice()
    }

    /**
     * Attached to each device the user taps and removed on disconnect, failure or destroy. Each
     * callback posts its IConnectTV call to the main looper, because the SDK thread is not
     * guaranteed to be the main one.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // connectFailed clears Constants.mTV before onFail runs, so the next tap starts from no
        // stored device.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            Log.d("ntt", "onConnectionFailed: ")
            connectFailed(Constants.mTV)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                if (app?.onConnectTV != null) {
                    app?.onConnectTV ?.onFail()
                }
            }
        }

        // Stores the ready device globally, shows the connected toast through onConnect, and then
        // closes this screen.
        override fun onDeviceReady(device: ConnectableDevice) {
            Log.d("ntt", "onDeviceReady: ")
            Constants.mTV = device
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                if (app?.onConnectTV != null) {
                    app?.onConnectTV ?.onConnect()
                }
                Log.d("ntt", "onDeviceReady: iConnectTV?.onConnect()")
                finish()
            }
        }

        // Copies mTV to a local so the null check and the call use the same value. connectEnded
        // then forgets the device without calling disconnect.
        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d("ntt", "onDeviceDisconnected: ")
            val mtv = Constants.mTV
            if (mtv != null) {
                connectEnded(mtv)
            }
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Log.d("ntt", "onDeviceDisconnected: iConnectTV?.onDisconnect()")
                if (app?.onConnectTV != null) {
                    app?.onConnectTV ?.onDisconnect()
                }
            }

        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            Log.d("ntt", "onPairingRequired: ")
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
            Log.d("ntt", "onCapabilityUpdated: ")
        }

    }

    override fun bindViewModel() {

    }

    override fun createViewModel(): Class<ConnectToTVModel> {
        return ConnectToTVModel::class.java
    }

    override fun initStatusBar() {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    /**
     * The argument is used only for logging. Whatever is in Constants.mTV is detached,
     * disconnected and cleared, whether or not it is the same device.
     */
    private fun connectFailed(device: ConnectableDevice?) {
        Log.d("ntt", "connectFailed: ")

        if (device != null) {
            Log.d("ntt", "Failed to connect to " + device.ipAddress)
        }

        if (Constants.mTV != null) {
            Constants.mTV!!.removeListener(deviceListener)
            Constants.mTV!!.disconnect()
            Constants.mTV = null
        }
    }

    /**
     * Ignores its argument and clears Constants.mTV without disconnecting it. When mTV is already
     * null, the !! throws and the catch swallows the error.
     */
    private fun connectEnded(device: ConnectableDevice?) {
        Log.d("ntt", "connectEnded: ")
        try {
            Constants.mTV!!.removeListener(deviceListener)
            Constants.mTV = null
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Registered in a property initializer so that the registration happens before the activity
     * reaches STARTED. A "status" extra of "back" finishes this screen. Any other result,
     * including none, shows the loading dialog again and restarts discovery while keeping the
     * devices already listed.
     */
    var startActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getStringExtra("status") == "back") {
                finish()
            } else {
                initDialogLoading()
                getDevice()
            }

        }
}
