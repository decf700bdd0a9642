/*
 * Shows a dialog that lists cast-capable TVs found by the Connect SDK discovery manager, shows the
 * Wi-Fi state, and passes button taps to the callbacks the caller supplies. onCreate binds the
 * views and builds the discovery listener, the device adapter and the Wi-Fi observer. onStart
 * registers the listener and the observer, and onStop removes them, so the lateinit fields must be
 * set in onCreate first. Discovery callbacks edit the adapter and then switch between the device
 * list and the help panel. The Wi-Fi state comes first from a one-time check, then from
 * ConnectionLiveData updates.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.CheckInternet
import com.telrivik.screenmirroring.tvcast.castvideo.utils.ConnectionLiveData
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * The activity is used for resources, analytics, starting settings and as the lifecycle owner for
 * the Wi-Fi observer. Each callback runs only when its view is tapped, and onClickDevice runs when
 * a device row is tapped.
 */
class DialogTelriVik(
    var activity: Activity,
    var canCancel: Boolean,
    var onHelp: () -> Unit,
    var onWebBrowserCast: () -> Unit,
    var onFeedback: () -> Unit,
    var onCancel: () -> Unit,
    var onClickDevice: (device: ConnectableDevice?) -> Unit,
) :
    Dialog(activity, R.style.BaseDialog) {

    /**
     * Holds the listed devices in name order. onDeviceAdded dereferences it with !!, so the
     * listener must not fire before onCreate assigns it.
     */
    private var pickerAdapter: DevicePickerTVAdapter? = null
    private var listDeviceTV: ListView? = null
    private var tvFeedback: TextView? = null
    private var tvCancel: TextView? = null
    private var tvStatusWifi: TextView? = null
    private var tvStatusConnect: TextView? = null
    private var ivHelp: ImageView? = null
    private var ivReload: ImageView? = null
    private var ivWifiOnOff: ImageView? = null
    private var linearWebBrowserCast: LinearLayout? = null
    private var linearWeb: LinearLayout? = null
    private var linearListDevice: LinearLayout? = null
    private var relayHelp: RelativeLayout? = null
    /**
     * These three are assigned only in onCreate and used in onStart, onStop and the reload tap.
     */
    private lateinit var connectionLiveData: ConnectionLiveData
    private lateinit var discoveryListener: DiscoveryManagerListener
    private lateinit var wifiObserver: Observer<Boolean?>

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cast_to_tv)
        // When canCancel is false, back press and outside taps do not dismiss the dialog.
        setCancelable(canCancel)
        // Logs an event with empty parameters each time the dialog is created.
        FirebaseAnalytics.getInstance(activity).logEvent("Dialog_Search_Device", Bundle())

        this.tvFeedback = findViewById<TextView>(R.id.tv_feedback)
        this.tvCancel = findViewById<TextView>(R.id.tv_cancel)
        this.tvStatusWifi = findViewById<TextView>(R.id.tv_status_wifi)
        this.tvStatusConnect = findViewById<TextView>(R.id.tv_status_connect)
        this.ivWifiOnOff = findViewById<ImageView>(R.id.iv_wifi_on_off)
        this.ivHelp = findViewById<ImageView>(R.id.iv_help)
        this.ivReload = findViewById<ImageView>(R.id.iv_reload)
        this.linearWebBrowserCast = findViewById<LinearLayout>(R.id.linear_web_browser_cast)
        this.listDeviceTV = findViewById<ListView>(R.id.list_view_tv)
        this.linearWeb = findViewById<LinearLayout>(R.id.linear_web)
        this.relayHelp = findViewById<RelativeLayout>(R.id.relay_help)
        this.linearListDevice = findViewById<LinearLayout>(R.id.linear_list_device)


        // Each callback wraps its adapter and view changes in Util.runOnUI.
        discoveryListener = object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                printLog("onDeviceAdded ${device?.modelName}")
                Util.runOnUI {
                    // The loop walks the sorted list and inserts the new device before the first
                    // entry whose name is greater, ignoring case. Example: the list [Bedroom,
                    // Living] and the new "kitchen" give k > b, then k < l, so it is inserted at
                    // index 1.
                    val deviceCount = pickerAdapter?.count!!
                    for (i in 0 until deviceCount) {
                        val deviceFoundInList = pickerAdapter?.getItem(i)!!
                        var newName = device?.friendlyName
                        var listedName = deviceFoundInList.friendlyName

                        // Names fall back to modelName for sorting. If both names of either device
                        // are null, the !! at the comparison throws.
                        if (newName == null) newName = device?.modelName
                        if (listedName == null) listedName = deviceFoundInList.modelName

                        // A listed entry counts as the same device only when its IP and its raw
                        // friendlyName both match.
                        if (deviceFoundInList.ipAddress == device?.ipAddress && deviceFoundInList.friendlyName == device?.friendlyName) {
                            // When service integration is off and the service id matches, the old
                            // entry is replaced at the same index. A null manager throws here.
                            // Returning skips showListOrHelp, so the visibility is left as it was.
                            if (!manager?.isServiceIntegrationEnabled!! && deviceFoundInList.serviceId == device?.serviceId) {
                                pickerAdapter?.remove(deviceFoundInList);
                                // DIAL entries are never put back, so a DIAL re-discovery only
                                // removes the old entry.
                                if (device?.serviceId != "DIAL") {
                                    if(device?.friendlyName?.contains("LG") == true && device?.serviceId == "DLNA"){
                                        // LG TVs are not listed through their DLNA service
                                    }else{
                                        pickerAdapter?.insert(device, i)
                                    }
                                }
                                return@runOnUI
                            }
                        }
                        // keep the list sorted by name, ignoring case
                        if (newName!!.compareTo(listedName!!, true) < 0) {
                            if (device?.serviceId != "DIAL") {
                                if(device?.friendlyName?.contains("LG") == true && device?.serviceId == "DLNA"){
                                    // LG TVs are not listed through their DLNA service
                                }else{
                                    pickerAdapter?.insert(device, i)
                                }
                            }
                            return@runOnUI
                        }
                    }
                    // Reached when no listed name sorts after the new one, including an empty
                    // list, so the device is appended at the end.
                    if (device?.serviceId != "DIAL") {
                        if(device?.friendlyName?.contains("LG") == true && device?.serviceId == "DLNA"){
                            // LG TVs are not listed through their DLNA service
                        }else{
                            pickerAdapter?.add(device)
                        }
                    }
                    showListOrHelp()
                }
            }

            // Redraws every row. For any non-null device the list is forced visible even if the
            // adapter is empty.
            override fun onDeviceUpdated(
                manager: DiscoveryManager?,
                device: ConnectableDevice?,
            ) {
                Util.runOnUI {
                    pickerAdapter?.notifyDataSetChanged()
                    if (device != null) {
                        relayHelp?.visibility = View.GONE
                        linearListDevice?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onDeviceRemoved(
                manager: DiscoveryManager?,
                device: ConnectableDevice?,
            ) {
                Util.runOnUI {
                    // Removes the entry, then shows the help panel if the list is now empty.
                    pickerAdapter?.remove(device)
                    showListOrHelp()
                }
            }

            override fun onDiscoveryFailed(
                manager: DiscoveryManager?,
                error: ServiceCommandError?,
            ) {
                Util.runOnUI {
                    // A discovery failure drops every listed device and shows the help panel.
                    pickerAdapter?.clear()
                    relayHelp?.visibility = View.VISIBLE
                    linearListDevice?.visibility = View.GONE
                }
            }

        }

        // The caller's callback runs first, then the brand events are logged. The checks are
        // independent, so a name that contains several brand words logs one event for each.
        pickerAdapter = DevicePickerTVAdapter(context, onClickDevice = { d ->
            onClickDevice(d)
            if(d.friendlyName?.uppercase(Locale.getDefault())?.contains("LG") == true){
                FirebaseAnalytics.getInstance(activity).logEvent("TV_LG", Bundle())
            }
            if(d.friendlyName?.uppercase(Locale.getDefault())?.contains("SAMSUNG") == true){
                FirebaseAnalytics.getInstance(activity).logEvent("TV_SAMSUNG", Bundle())
            }
            if(d.friendlyName?.uppercase(Locale.getDefault())?.contains("SONY") == true){
                FirebaseAnalytics.getInstance(activity).logEvent("TV_SONY", Bundle())
            }
            if(d.friendlyName?.uppercase(Locale.getDefault())?.contains("PANASONIC") == true){
                FirebaseAnalytics.getInstance(activity).logEvent("TV_PANASONIC", Bundle())
            }
            if(d.friendlyName?.uppercase(Locale.getDefault())?.contains("ROKU") == true){
                FirebaseAnalytics.getInstance(activity).logEvent("TV_ROKU", Bundle())
            }
        })
        // The initial panel follows whatever the new adapter already holds when it is created.
        if (pickerAdapter!!.count == 0) {
            relayHelp?.visibility = View.VISIBLE
            linearListDevice?.visibility = View.GONE

        } else {
            relayHelp?.visibility = View.GONE
            linearListDevice?.visibility = View.VISIBLE
        }
        listDeviceTV?.adapter = pickerAdapter
        // Sets the Wi-Fi status once, right away, before any live update arrives.
        if (!CheckInternet(activity).haveNetworkConnection()) {
            statusDisconnectWifi()
        } else {
            statusConnectWifi()
        }

        connectionLiveData = ConnectionLiveData(activity)
        // The activity must be a LifecycleOwner or the cast throws. The observer is added while
        // the dialog shows, and a null value throws at it!!.
        wifiObserver = Observer<Boolean?> {
            if (it!!) {
                statusConnectWifi()
            } else {
                statusDisconnectWifi()
            }
        }

        tvFeedback?.tap {
            onFeedback()
        }
        tvCancel?.tap {
            onCancel()
        }

        tvStatusConnect?.tap {
            // This prompt is visible only after statusDisconnectWifi, and it does nothing if Wi-Fi
            // is already enabled. From Android Q it opens the Wi-Fi settings panel, and below Q it
            // tries to enable Wi-Fi directly. The !! throws if the system service is missing.
            val wifimanager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (!wifimanager!!.isWifiEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        activity.startActivity(
                            Intent(Settings.Panel.ACTION_WIFI)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        wifimanager.isWifiEnabled = true
                    } catch (ex: NullPointerException) {
                        ex.printStackTrace()
                    } catch (ex: SecurityException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        ivHelp?.tap {
            onHelp()
        }
        ivReload?.tap {
            // Spins the icon around its centre: 500 ms per turn, and repeatCount 2 gives three
            // turns, 1.5 s in all.
            val animRotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animRotate.duration = 500L
            animRotate.repeatCount = 2
            animRotate.repeatMode = Animation.RESTART
            animRotate.interpolator = LinearInterpolator()
            ivReload?.startAnimation(animRotate)

            // Removing and then observing again makes LiveData deliver its latest value to the
            // observer anew, so the reload refreshes the Wi-Fi status. It does not restart device
            // discovery.
            connectionLiveData.removeObserver(wifiObserver)
            connectionLiveData.observe((activity as LifecycleOwner), wifiObserver)
        }
        linearWebBrowserCast?.tap {
            onWebBrowserCast()
        }
        // Both web layouts open the same web-browser cast callback.
        linearWeb?.tap {
            onWebBrowserCast()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so discovery callbacks only touch the views while
        // the dialog is started.
        DiscoveryManager.getInstance().addListener(discoveryListener)
        connectionLiveData.observe((activity as LifecycleOwner), wifiObserver)
    }

    override fun onStop() {
        super.onStop()
        DiscoveryManager.getInstance().removeListener(discoveryListener)
        connectionLiveData.removeObserver(wifiObserver)
    }

    /** The device list while it holds a device, the help panel once it is empty. */
    private fun showListOrHelp() {
        // Before the adapter exists, count is null, which is not 0, so the list would be shown.
        relayHelp?.visibility = if (pickerAdapter?.count == 0) View.VISIBLE else View.GONE
        linearListDevice?.visibility = if (pickerAdapter?.count == 0) View.GONE else View.VISIBLE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun statusConnectWifi() {
        ivWifiOnOff?.setImageResource(R.drawable.ic_wifi_on)
        tvStatusWifi?.text = activity.getString(R.string.wi_fi_connected)
        tvStatusWifi?.setTextColor(activity.getColor(R.color.color_626263))
        tvStatusConnect?.visibility = View.GONE
    }

    @SuppressLint("ResourceAsColor")
    internal fun statusDisconnectWifi() {
        ivWifiOnOff?.setImageResource(R.drawable.ic_wifi_off)
        tvStatusWifi?.text = activity.getString(R.string.wi_fi_disconnected)
        tvStatusWifi?.setTextColor(activity.getColor(R.color.color_AE2218))
        tvStatusConnect?.visibility = View.VISIBLE
    }
}
