// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served): no ad ever loads, so none exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
