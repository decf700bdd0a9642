// Stands in for Connect SDK (com.connectsdk, not served): a running subscription to a TV's state.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    /** The listener hears nothing more from this subscription. */
    void unsubscribe();
}
