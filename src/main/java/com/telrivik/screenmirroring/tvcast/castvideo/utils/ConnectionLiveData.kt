/*
 * Publishes true while at least one network with internet capability, which has also passed a
 * reachability check, is known, and publishes false once the last such network is lost. An
 * observer becoming active triggers onActive, which registers a fresh callback; onInactive
 * unregisters it and empties the set. In the callback, onAvailable runs the check off the main
 * thread and adds the network on the main thread, while onLost removes it. Both paths then call
 * checkValidNetworks. Every access to validNetworks is synchronized, because these paths run on
 * different threads.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val TAG = "Connect-Manager"
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Networks that passed the check and are not yet lost; a HashSet, so a network reported twice
     * is counted once.
     */
    internal val validNetworks = HashSet<Network>()

    private fun checkValidNetworks() {
        // postValue may be called from any thread, and the lock is held only while the size is
        // read.
        postValue(synchronized(validNetworks) { validNetworks.size > 0 })
    }

    override fun onActive() {
        // A new callback is created on each activation, and onInactive unregisters exactly the
        // instance stored here.
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(networkCallback)
        synchronized(validNetworks) { validNetworks.clear() }
    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            printLog("onAvailable: $network")
            val networkCapability = cm.getNetworkCapabilities(network)
            val hasNetworkCapability = networkCapability?.hasCapability(NET_CAPABILITY_INTERNET)
            printLog("onAvailable: $network, $hasNetworkCapability")
            // The capability result is a nullable Boolean that is null when capabilities are
            // unavailable, so only an explicit true goes on to the check.
            if (hasNetworkCapability == true) {
                // check if this network actually has internet
                CoroutineScope(Dispatchers.IO).launch {
                    val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                    if (hasInternet) {
                        withContext(Dispatchers.Main) {
                            printLog("onAvailable: adding network. $network")
                            synchronized(validNetworks) {
                                // The network may have been lost while the check ran;
                                // getNetworkCapabilities returns null for such a network, so it is
                                // not added back after onLost has removed it.
                                if (cm.getNetworkCapabilities(network) != null) validNetworks.add(network)
                            }
                            checkValidNetworks()
                        }
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            printLog("onLost: $network")
            synchronized(validNetworks) { validNetworks.remove(network) }
            checkValidNetworks()
        }
    }
}
