// Stand-in for the ad library's AdsApplication: the Application the app extends, with the hooks it
// fills in. No ad, resume ad or tracking is set up from them.
package com.nlbn.ads.util;

import android.app.Application;
import android.content.Intent;

import java.util.List;

public abstract class AdsApplication extends Application {
    public abstract boolean enableAdsResume();

    public abstract int getVersionCode();

    public abstract boolean enableAdjustTracking();

    public abstract String getAdjustToken();

    public abstract void logRevenueAdjustWithCustomEvent(double valueRevenue, String adNetwork);

    public abstract String getResumeAdId();

    public abstract List<String> getListTestDeviceId();

    public abstract String getKeyRemoteIntervalShowInterstitial();

    public abstract boolean buildDebug();

    public abstract Intent getIntentOpenNotification();
}
