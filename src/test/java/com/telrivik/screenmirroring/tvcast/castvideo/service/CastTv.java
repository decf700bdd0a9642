package com.telrivik.screenmirroring.tvcast.castvideo.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import tvstandin.DlnaTv;

/**
 * The TV stand-in, found and connected as Constants.mTV, with the phone's Wi-Fi address on
 * 127.0.0.1 so that the URLs the app serves reach it. Robolectric only records started services:
 * deliver() hands each to the one ForegroundService, as Android does for a running service.
 */
public class CastTv {
    public final Application app = RuntimeEnvironment.getApplication();
    public final DlnaTv tv = new DlnaTv("Living Room TV", "Renderer");
    public ServiceController<ForegroundService> service;
    private int startId;
    private final String searchAddress = System.getProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);

    /**
     * FileProvider keeps the roots of the first test's data folder in a static cache, and each
     * Robolectric test has a folder of its own.
     */
    public CastTv() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public CastTv connect() throws Exception {
        Constants.INSTANCE.setMTV(connected(app, tv));

        WifiManager wifi = app.getSystemService(WifiManager.class);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        return this;
    }

    /** Starts the stand-in, points the app's TV search at it, and connects the TV that search finds. */
    public static ConnectableDevice connected(Application app, DlnaTv tv) throws Exception {
        tv.start();
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, tv.getSearchAddress());
        DiscoveryManager.init(app);
        AtomicReference<ConnectableDevice> found = new AtomicReference<>();
        DiscoveryManager.getInstance().addListener(new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
                found.set(device);
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
            }
        });
        DiscoveryManager.getInstance().start();
        waitFor(() -> found.get() != null);
        found.get().connect();
        waitFor(() -> found.get().isConnected());
        return found.get();
    }

    public void stop() {
        if (service != null) {
            service.destroy();
        }
        Constants.INSTANCE.setMTV(null);
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, searchAddress);
        tv.stop();
    }

    public void deliver() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(ForegroundService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Runs the main looper, where the TV's answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
