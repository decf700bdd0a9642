// Stand-in for the ad library's AdmobImpl: the state its ad callbacks share.
package com.nlbn.ads.util;

import android.content.Context;

class AdmobImpl {
    Context context;
    long lastInterstitialShowTime;
}
