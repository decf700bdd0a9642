// Stands in for Connect SDK (com.connectsdk, not served): what was launched on the TV; closing it stops it.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final MediaControl control;

    public LaunchSession(MediaControl control) {
        this.control = control;
    }

    public void close(ResponseListener<Object> listener) {
        control.stop(listener);
    }
}
