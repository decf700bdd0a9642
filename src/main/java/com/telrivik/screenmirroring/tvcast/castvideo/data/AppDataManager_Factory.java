/*
 * Dagger factory that builds AppDataManager from a provider of the preference helper. Each get
 * call asks that provider for a helper and constructs a new AppDataManager, so whether helpers are
 * shared depends on the provider. The two create overloads accept either provider type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data;

import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
    private final Provider<IPreferenceHelper> mPreferencesHelperProvider;

    public AppDataManager_Factory(Provider<IPreferenceHelper> mPreferencesHelperProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    }

    @Override
    public AppDataManager get() {
        return newInstance(this.mPreferencesHelperProvider.get());
    }

    public static AppDataManager_Factory create(javax.inject.Provider<IPreferenceHelper> mPreferencesHelperProvider) {
        // A javax.inject provider is adapted to Dagger's provider type first, so both create
        // overloads produce the same kind of factory.
        return new AppDataManager_Factory(Providers.asDaggerProvider(mPreferencesHelperProvider));
    }

    public static AppDataManager_Factory create(Provider<IPreferenceHelper> mPreferencesHelperProvider) {
        return new AppDataManager_Factory(mPreferencesHelperProvider);
    }

    public static AppDataManager newInstance(IPreferenceHelper mPreferencesHelper) {
        return new AppDataManager(mPreferencesHelper);
    }
}
