// Stand-in for the ad library's FirebaseUtil: no ad is ever shown, so no paid impression is logged.
package com.nlbn.ads.util;

import android.content.Context;

import com.google.android.gms.ads.AdValue;

class FirebaseUtil {
    static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, AdType adType) {
    }
}
