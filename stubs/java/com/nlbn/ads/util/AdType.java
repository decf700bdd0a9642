// Stand-in for the ad library's AdType: the kind of ad a paid impression is logged for.
package com.nlbn.ads.util;

enum AdType { INTERSTITIAL }
