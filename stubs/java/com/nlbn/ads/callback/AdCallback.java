// Stand-in for the ad library's AdCallback: what a caller overrides to hear of an interstitial.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onEarnRevenue(long valueMicros) {
    }
}
