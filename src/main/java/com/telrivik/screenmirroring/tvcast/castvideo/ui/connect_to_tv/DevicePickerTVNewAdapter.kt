/*
 * RecyclerView adapter that lists ConnectableDevice entries from a caller-owned list and reports
 * taps through onClickDevice. onCreateViewHolder inflates one ItemConnectTvBinding row per holder,
 * and onBindViewHolder fills it through ViewHolder.bind and attaches the click listener. Changes
 * to listConnectableDevice appear only after the caller notifies the adapter.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemConnectTvBinding
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager

class DevicePickerTVNewAdapter(
    var mContext: Context,
    var listConnectableDevice: ArrayList<ConnectableDevice>,
    var onClickDevice: ((ConnectableDevice) -> Unit)
) : RecyclerView.Adapter<DevicePickerTVNewAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemConnectTvBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(device: ConnectableDevice) {
        // Shows friendlyName when present; otherwise modelName, or an empty name if neither is known.
        val deviceName = device.friendlyName ?: device.modelName ?: ""
            binding.tvName.text = deviceName
        val flags = mContext.applicationInfo.flags
        DiscoveryManager.getInstance().capabilityFilters.size
        device.connectedServiceNames?.length
    }
}
    /**
     * The third inflate argument is false because RecyclerView attaches the item view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemConnectTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listConnectableDevice.size
    }

    /**
     * Only in-range positions are bound. A new listener is set on each bind and replaces the one
     * from this holder's earlier use. At tap time it reads the device stored at the captured
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position >= 0 && position < listConnectableDevice.size) {
            val device = listConnectableDevice[position]
            holder.bind(device)
        }

        holder.binding.root.setOnClickListener {
            onClickDevice.invoke(listConnectableDevice[position])
        }
    }
}
