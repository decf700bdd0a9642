// Stands in for Connect SDK (com.connectsdk, not served): finds DLNA TVs by an SSDP search (UDP),
// repeated every 10 s, and reads each answering TV's UPnP device description. The search goes to
// the system property connectsdk.search.address (host:port, read at each search), by default the
// SSDP multicast group 239.255.255.250:1900. Listeners hear on the main thread.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists only DLNA renderers that answer the SSDP search, where Connect SDK also runs its other
 * discovery providers; a TV that stops answering stays listed, so onDeviceRemoved and
 * onDeviceUpdated are never called, unlike the real manager, which reports lost devices through
 * onDeviceRemoved.
 */
public class DiscoveryManager {
    public static final String SEARCH_ADDRESS_PROPERTY = "connectsdk.search.address";
    public static final String DEFAULT_SEARCH_ADDRESS = "239.255.255.250:1900";
    private static final String SEARCH_TARGET = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final int SEARCH_INTERVAL_MS = 10000;
    private static DiscoveryManager instance;

    // Both guarded by this. Devices are keyed by the LOCATION of their description.
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private Thread searcher;
    private DatagramSocket socket;

    private DiscoveryManager() {
    }

    /** Makes a new manager, ending the search and the subscriptions of the one before. */
    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.stop();
        }
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /** No filter: every TV found is listed. */
    public List<String> getCapabilityFilters() {
        return Collections.emptyList();
    }

    public boolean isServiceIntegrationEnabled() {
        return false;
    }

    /** The listener hears of the devices found so far, then of each new one. */
    public void addListener(DiscoveryManagerListener listener) {
        List<ConnectableDevice> found;
        synchronized (this) {
            listeners.add(listener);
            found = new ArrayList<>(devices.values());
        }
        for (ConnectableDevice device : found) {
            Util.runOnUI(() -> listener.onDeviceAdded(this, device));
        }
    }

    public synchronized void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (searcher == null) {
            searcher = new Thread(this::search, "SSDP search");
            searcher.setDaemon(true);
            searcher.start();
        }
    }

    /**
     * Private here and run only when init replaces this manager, while Connect SDK's stop is
     * public; it also disconnects every device found.
     */
    private synchronized void stop() {
        searcher = null;
        if (socket != null) {
            socket.close();
        }
        for (ConnectableDevice device : devices.values()) {
            device.disconnect();
        }
    }

    private synchronized boolean searching() {
        return searcher == Thread.currentThread();
    }

    private void search() {
        try (DatagramSocket s = new DatagramSocket()) {
            synchronized (this) {
                if (!searching()) {
                    return;
                }
                socket = s;
            }
            boolean failed = false;
            byte[] buffer = new byte[8192];
            while (searching()) {
                try {
                    sendSearch(s);
                    failed = false;
                } catch (IOException | RuntimeException e) {
                    // told once per run of failed searches
                    if (!failed) {
                        reportFailure(e);
                    }
                    failed = true;
                }
                long end = System.currentTimeMillis() + SEARCH_INTERVAL_MS;
                for (long left; (left = end - System.currentTimeMillis()) > 0 && searching(); ) {
                    s.setSoTimeout((int) left);
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        s.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    answered(packet);
                }
            }
        } catch (IOException e) {
            if (searching()) {
                reportFailure(e);
            }
        }
    }

    private void sendSearch(DatagramSocket s) throws IOException {
        String address = System.getProperty(SEARCH_ADDRESS_PROPERTY, DEFAULT_SEARCH_ADDRESS);
        int colon = address.lastIndexOf(':');
        InetSocketAddress to = new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        if (to.isUnresolved()) {
            throw new UnknownHostException(address);
        }
        byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                + SEARCH_TARGET + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        s.send(new DatagramPacket(message, message.length, to));
    }

    private void answered(DatagramPacket packet) {
        String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        String location = header(answer, "LOCATION");
        synchronized (this) {
            if (!answer.startsWith("HTTP/1.1 200") || location == null || devices.containsKey(location)) {
                return;
            }
        }
        DLNAService service = new DLNAService(location);
        try {
            service.readDescription();
        } catch (IOException e) {
            return; // not a TV that can be driven, or it didn't answer: it isn't listed
        }
        ConnectableDevice device = new ConnectableDevice(packet.getAddress().getHostAddress(), service);
        List<DiscoveryManagerListener> current;
        synchronized (this) {
            devices.put(location, device);
            current = new ArrayList<>(listeners);
        }
        for (DiscoveryManagerListener listener : current) {
            Util.runOnUI(() -> listener.onDeviceAdded(this, device));
        }
    }

    private void reportFailure(Exception e) {
        ServiceCommandError error = new ServiceCommandError("SSDP search failed: " + e);
        List<DiscoveryManagerListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (DiscoveryManagerListener listener : current) {
            Util.runOnUI(() -> listener.onDiscoveryFailed(this, error));
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
