// Stand-in for the ad library's AppOpenManagerImpl: the same single AppOpenManager.
package com.nlbn.ads.util;

class AppOpenManagerImpl {
    static AppOpenManager getInstance() {
        return AppOpenManager.getInstance();
    }
}
