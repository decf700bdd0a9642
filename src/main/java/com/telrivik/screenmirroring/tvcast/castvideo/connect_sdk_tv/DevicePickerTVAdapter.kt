/*
 * Renders each discovered ConnectableDevice as one list row holding its name and, in some cases,
 * its connected service names. A tap on a row is handed to the onClickDevice callback given by the
 * owner. A row view that the list passes back in is reused rather than inflated again.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager

@SuppressLint("ViewHolder")
class DevicePickerTVAdapter(
    context: Context,
    var onClickDevice: ((device: ConnectableDevice) -> Unit)
) : ArrayAdapter<ConnectableDevice>(context, R.layout.item_device_tv) {
    var currentDevices = hashMapOf<String, ConnectableDevice>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_device_tv, null)
        }
        val item = getItem(position)
        // The name falls back to modelName when friendlyName is null; the !! throws if getItem
        // returns null or both names are null.
        val deviceName: String = if (item!!.friendlyName != null) {
            item.friendlyName!!
        } else {
            item.modelName!!
        }
        (convertView!!.findViewById<View>(R.id.tv_title) as TextView).text = deviceName
        // Infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit is set in
        // the application flags.
        val debuggable = 0 != context!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        var showType = false
        val manager = DiscoveryManager.getInstance()
        if (manager.capabilityFilters.size == 0) showType = true
        val typeName = item.connectedServiceNames
        // Service names show only in debuggable builds or when discovery has no capability
        // filters, and only if they are non-empty.
        if (typeName != null && typeName.isNotEmpty() && (debuggable || showType)) {
            val textView = convertView.findViewById<View>(R.id.tv_type) as TextView
            textView.text = typeName
        } else {
            (convertView.findViewById<View>(R.id.tv_type) as TextView).text = null
        }
        // The handler is set again on every bind, so a reused row reports its current item, not
        // the one it showed before.
        convertView.tap {
            onClickDevice(item)
        }
        return convertView
    }

}
