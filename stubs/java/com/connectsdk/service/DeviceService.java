// Stands in for Connect SDK (com.connectsdk, not served): a service through which a TV is driven.
package com.connectsdk.service;

public abstract class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE
    }
}
