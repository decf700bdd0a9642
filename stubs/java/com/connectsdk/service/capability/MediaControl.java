// Stands in for Connect SDK (com.connectsdk, not served): play, pause, stop and the play state of what the TV plays.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    /** Reports the current state, then each change, until the device fails to answer or is disconnected. */
    void subscribePlayState(PlayStateListener listener);

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }
}
