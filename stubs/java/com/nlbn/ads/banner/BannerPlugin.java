// Stand-in for the ad library's BannerPlugin: the settings a caller hands to Admob.loadBannerPlugin.
package com.nlbn.ads.banner;

public class BannerPlugin {
    public enum BannerType { Adaptive }

    public static class Config {
        public String defaultAdUnitId;
        public BannerType defaultBannerType;
        private int defaultRefreshRateSec;
        private int defaultCBFetchIntervalSec;

        public void setDefaultRefreshRateSec(int seconds) {
            defaultRefreshRateSec = seconds;
        }

        public void setDefaultCBFetchIntervalSec(int seconds) {
            defaultCBFetchIntervalSec = seconds;
        }
    }
}
