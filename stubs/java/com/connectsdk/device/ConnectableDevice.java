// Stands in for Connect SDK (com.connectsdk, not served): a TV found on the network, reached through
// its DLNA service. connect() checks that the TV answers and reports ready or failed on the main thread.
package com.connectsdk.device;

import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps a single DLNA service, where a Connect SDK device can hold several, and never calls
 * onPairingRequired or onCapabilityUpdated on its listeners.
 */
public class ConnectableDevice {
    private final String ipAddress;
    private final DLNAService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, DLNAService service) {
        this.ipAddress = ipAddress;
        this.service = service;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return service.getFriendlyName();
    }

    public String getModelName() {
        return service.getModelName();
    }

    public String getServiceId() {
        return DLNAService.ID;
    }

    public String getConnectedServiceNames() {
        return connected ? DLNAService.ID : "";
    }

    public DeviceService getServiceByName(String name) {
        return DLNAService.ID.equals(name) ? service : null;
    }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    public boolean hasCapability(String capability) {
        return DLNAService.CAPABILITIES.contains(capability);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        service.connect(new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                connected = true;
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceReady(ConnectableDevice.this);
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                connected = false;
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onConnectionFailed(ConnectableDevice.this, error);
                }
            }
        });
    }

    /**
     * Tells no listener, whereas Connect SDK reports onDeviceDisconnected to the device's
     * listeners.
     */
    public void disconnect() {
        connected = false;
        service.disconnect();
    }

    /** DLNA TVs ask for no pairing, so there is no key to send. */
    public void sendPairingKey(String pairingKey) {
    }
}
