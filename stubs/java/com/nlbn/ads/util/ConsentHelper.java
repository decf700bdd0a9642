// Stand-in for the ad library's ConsentHelper: consent is never asked for. Ad requests count as
// allowed, so the app takes its usual path and every ad load then fails in Admob.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public class ConsentHelper {
    private static final ConsentHelper INSTANCE = new ConsentHelper();

    public static ConsentHelper getInstance(Context context) {
        return INSTANCE;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean canLoadAndShowAds() {
        return true;
    }

    public void reset() {
    }

    /** Runs the callback at once: there is no consent form. */
    public void obtainConsentAndShow(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
