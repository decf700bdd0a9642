package com.telrivik.screenmirroring.tvcast.castvideo;

/**
 * The build constants the code reads. Minimum_Fetch is the least time, in seconds, between two
 * remote config fetches: one hour, as Common.initRemoteConfig also uses.
 */
public final class BuildConfig {
  public static final long Minimum_Fetch = 3600L;
}
