/*
 * Dagger factory that builds PreferencesHelper from two providers, one for the Context and one for
 * the preference file name. Each get call reads both providers, the context first, and constructs
 * a new helper. The file name used is whatever the string provider yields at that moment.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefFileNameProvider;

    public PreferencesHelper_Factory(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        this.contextProvider = contextProvider;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    @Override
    public PreferencesHelper get() {
        return newInstance(this.contextProvider.get(), this.prefFileNameProvider.get());
    }

    /**
     * Wraps each javax.inject provider in Dagger's provider type, so this overload gives the same
     * factory as the one below.
     */
    public static PreferencesHelper_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> prefFileNameProvider) {
        return new PreferencesHelper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefFileNameProvider));
    }

    public static PreferencesHelper_Factory create(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        return new PreferencesHelper_Factory(contextProvider, prefFileNameProvider);
    }

    /**
     * Static path that builds the helper directly when the context and file name are already at
     * hand.
     */
    public static PreferencesHelper newInstance(Context context, String prefFileName) {
        return new PreferencesHelper(context, prefFileName);
    }
}
