// Stands in for Connect SDK (com.connectsdk, not served): the TV's volume, 0 to 1.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    /** Reports the current volume, then each change, until the device fails to answer or is disconnected. */
    ServiceSubscription<VolumeListener> subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Float> {
    }
}
