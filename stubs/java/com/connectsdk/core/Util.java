// Stands in for Connect SDK (com.connectsdk, not served): its helper that runs code on the main thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private Util() {
    }

    /** Posts the runnable to the main looper, where listeners may touch views. */
    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
