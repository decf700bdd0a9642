// Stand-in for the ad library's AdmobInterstitialContentCallback: no interstitial is ever shown.
package com.nlbn.ads.util;

import com.google.android.gms.ads.FullScreenContentCallback;

class AdmobInterstitialContentCallback extends FullScreenContentCallback {
    AdmobInterstitialContentCallback(AdmobInterstitialLoadCallback loadCallback) {
    }
}
