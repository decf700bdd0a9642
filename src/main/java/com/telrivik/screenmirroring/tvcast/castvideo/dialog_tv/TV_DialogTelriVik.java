/*
 * Lists the TVs found by the Connect SDK discovery manager and shows the Wi-Fi state. From here
 * the user can pick a device or open help, feedback or web browser cast through a DialogCallback.
 * bindView builds the list adapter, sets the Wi-Fi status once, then follows a ConnectionLiveData,
 * and builds a discovery listener that keeps the adapter sorted by device name. onStart adds that
 * listener and onStop removes it and empties the list, so each showing rebuilds the list from the
 * manager. The activity passed in must also be a LifecycleOwner, because it is cast to one to
 * observe connectivity.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv.DevicePickerTVAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogTelriVikBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.ConnectionLiveData;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.Objects;

public class TV_DialogTelriVik extends BaseDialog<DialogTelriVikBinding> {
    private DevicePickerTVAdapter pickerAdapter;
    private Activity activity;
    private DialogCallback callback;

    private ConnectionLiveData connectionLiveData;
    private DiscoveryManagerListener discoveryListener;

    public TV_DialogTelriVik(Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cast_to_tv;
    }

    @Override
    protected void bindView() {
        // Taps on a device row are passed to callback.onClickDevice.
        pickerAdapter = new DevicePickerTVAdapter(activity, device -> {
            callback.onClickDevice(device);
            return null;
        });
        // The help panel shows while the list is empty and the device list shows once it has
        // entries. The listener below switches the same two views as devices come and go.
        if (pickerAdapter.getCount() != 0) {
            dataBinding.relayHelp.setVisibility(View.GONE);
            dataBinding.linearListDevice.setVisibility(View.VISIBLE);
        } else {
            dataBinding.relayHelp.setVisibility(View.VISIBLE);
            dataBinding.linearListDevice.setVisibility(View.GONE);
        }
        dataBinding.listViewTv.setAdapter(pickerAdapter);

        // Sets the Wi-Fi status once right away; the observer below keeps it current after that.
        if (!Constants.INSTANCE.haveNetworkConnection(activity)) {
            statusDisconnectWifi();
        } else {
            statusConnectWifi();
        }

        connectionLiveData = new ConnectionLiveData(activity);
        connectionLiveData.observe((LifecycleOwner) activity, aBoolean -> {
            if (aBoolean) {
                statusConnectWifi();
            } else {
                statusDisconnectWifi();
            }
        });
        // The listener is registered on the shared DiscoveryManager while the dialog shows. Every callback body is posted
        // through Util.runOnUI because it touches views and the adapter.
        discoveryListener = new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        // Walks the list to find where the new device goes. It either replaces the
                        // entry for the same device or goes before the first entry whose name
                        // sorts after it. A missing friendly name falls back to the model name,
                        // and compareTo is case-sensitive, so uppercase sorts before lowercase.
                        // For example, with "Bedroom" and "Office" listed, "Kitchen" compares
                        // greater than "Bedroom" and less than "Office", so it is inserted at
                        // index 1.
                        for (int i = 0; i < pickerAdapter.getCount(); i++) {
                            ConnectableDevice listedDevice = pickerAdapter.getItem(i);
                            String newDeviceName = connectableDevice.getFriendlyName();
                            String listedDeviceName = listedDevice.getFriendlyName();

                            if (newDeviceName == null) {
                                newDeviceName = connectableDevice.getModelName();
                            }
                            if (listedDeviceName == null) {
                                listedDeviceName = listedDevice.getModelName();
                            }

                            // A matching IP, raw friendly name and service id, with service
                            // integration on, count as the same device: the old entry is removed
                            // and the new one goes back at the same index.
                            if (listedDevice.getIpAddress().equals(connectableDevice.getIpAddress())
                                    && Objects.equals(listedDevice.getFriendlyName(), connectableDevice.getFriendlyName())
                                    && discoveryManager.isServiceIntegrationEnabled()
                                    && listedDevice.getServiceId().equals(connectableDevice.getServiceId())) {
                                pickerAdapter.remove(listedDevice);
                                // DIAL devices are never inserted or added, so a DIAL report
                                // removes a matching entry without putting anything back.
                                if (!connectableDevice.getServiceId().equals("DIAL")) {
                                    pickerAdapter.insert(connectableDevice, i);
                                }
                                return;
                            } else if (newDeviceName.compareTo(listedDeviceName) < 0) {
                                if (!connectableDevice.getServiceId().equals("DIAL")) {
                                    pickerAdapter.insert(connectableDevice, i);
                                }
                                return;
                            }
                        }

                        // Reached only when no listed entry sorts after the new device, so it is
                        // appended at the end.
                        if (!connectableDevice.getServiceId().equals("DIAL")) {
                            pickerAdapter.add(connectableDevice);
                        }
                        // Only this path, after the loop, switches the panels; the early returns
                        // above leave them as they are.
                        dataBinding.relayHelp.setVisibility(View.GONE);
                        dataBinding.linearListDevice.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        // Redraws the rows after a device's details change, and shows the list
                        // when a device is given.
                        pickerAdapter.notifyDataSetChanged();
                        if (connectableDevice != null) {
                            dataBinding.relayHelp.setVisibility(View.GONE);
                            dataBinding.linearListDevice.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        pickerAdapter.remove(connectableDevice);
                        // The help panel is shown once no devices are left.
                        if (pickerAdapter.getCount() == 0) {
                            dataBinding.relayHelp.setVisibility(View.VISIBLE);
                            dataBinding.linearListDevice.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError error) {
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        // A failed discovery empties the list and falls back to the help panel.
                        pickerAdapter.clear();
                        dataBinding.relayHelp.setVisibility(View.VISIBLE);
                        dataBinding.linearListDevice.setVisibility(View.GONE);
                    }
                });
            }
        };
        dataBinding.tvFeedback.setOnClickListener(view -> callback.onFeedback());
        dataBinding.tvCancel.setOnClickListener(view -> callback.onCancel());

        dataBinding.tvStatusConnect.setOnClickListener(view -> {
            // Acts only while Wi-Fi is off. From Android 10 an app can no longer switch Wi-Fi on,
            // so the system Wi-Fi panel opens instead. Older versions call setWifiEnabled
            // directly, and any failure is only printed.
            WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        wifiManager.setWifiEnabled(true);
                    } catch (NullPointerException | SecurityException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });

        dataBinding.ivHelp.setOnClickListener(view -> {

            callback.onHelp();
        });

        dataBinding.ivReload.setOnClickListener(view -> {
            // Spins the reload icon around its center. At 500 ms per turn, a repeat count of 2
            // gives three turns, 1.5 seconds in all.
            RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setRepeatCount(2);
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());
            dataBinding.ivReload.startAnimation(animation);
            // Drops every observer this activity has on the LiveData, including the one from
            // bindView, then observes again. A new active observer receives the latest value if
            // there is one, which refreshes the Wi-Fi status at once.
            connectionLiveData.removeObservers((LifecycleOwner) activity);
            connectionLiveData.observe((LifecycleOwner) activity, aBoolean -> {
                if (aBoolean) {
                    statusConnectWifi();
                } else {
                    statusDisconnectWifi();
                }
            });
        });

        // Both views lead to the same onWebBrowserCast callback.
        dataBinding.linearWebBrowserCast.setOnClickListener(view -> {
            callback.onWebBrowserCast();
        });
        dataBinding.linearWeb.setOnClickListener(view -> {
            callback.onWebBrowserCast();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The manager reports the devices found so far to a listener as it is added.
        DiscoveryManager.getInstance().addListener(discoveryListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        // Clearing here means the next onStart begins with an empty list, which fills up as the
        // manager reports devices to the listener added again.
        pickerAdapter.clear();
        dataBinding.relayHelp.setVisibility(View.VISIBLE);
        dataBinding.linearListDevice.setVisibility(View.GONE);
    }

    /**
     * Connected state: the Wi-Fi-on icon, grey text, and the turn-on button tvStatusConnect
     * hidden.
     */
    private void statusConnectWifi() {
        dataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_on);
        dataBinding.tvStatusWifi.setText(activity.getString(R.string.wi_fi_connected));
        dataBinding.tvStatusWifi.setTextColor(activity.getColor(R.color.color_626263));
        dataBinding.tvStatusConnect.setVisibility(View.GONE);
    }

    /**
     * Disconnected state: shows tvStatusConnect, so the user can turn Wi-Fi on through its click
     * handler.
     */
    private void statusDisconnectWifi() {
        dataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_off);
        dataBinding.tvStatusWifi.setText(activity.getString(R.string.wi_fi_disconnected));
        dataBinding.tvStatusWifi.setTextColor(activity.getColor(R.color.color_AE2218));
        dataBinding.tvStatusConnect.setVisibility(View.VISIBLE);
    }
}
