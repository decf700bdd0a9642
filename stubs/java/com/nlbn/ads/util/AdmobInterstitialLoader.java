// Stand-in for the ad library's AdmobInterstitialLoader: what one interstitial load works with.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;

import com.nlbn.ads.callback.AdCallback;

class AdmobInterstitialLoader {
    AdmobImpl owner;
    Activity activity;
    AdCallback callback;
    Dialog dialog;
}
