// Stand-in for the ad library's Adjust (attribution tracking, not rebuilt): nothing is sent anywhere.
package com.nlbn.ads.util;

public class Adjust {
    private static final Adjust INSTANCE = new Adjust();

    public static Adjust getInstance() {
        return INSTANCE;
    }

    public void logRevenueWithCustomEvent(String eventToken, double revenue, String adNetwork) {
    }
}
