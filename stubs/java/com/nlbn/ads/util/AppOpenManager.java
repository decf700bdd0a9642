// Stand-in for the ad library's AppOpenManager (the ad shown when the app comes back): no such ad
// ever loads, it is never initialized, and the screens the app turns it off and on for change nothing.
package com.nlbn.ads.util;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }

    public void enableAppResume() {
    }

    public void setInterstitialShowing(boolean showing) {
    }
}
