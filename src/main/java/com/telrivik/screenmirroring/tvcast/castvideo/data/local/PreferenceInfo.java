package com.telrivik.screenmirroring.tvcast.castvideo.data.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the String that names the SharedPreferences file of PreferencesHelper.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
