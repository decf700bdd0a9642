/*
 * Turns a PreferencesHelper into the IPreferenceHelper binding. get() resolves the helper from the
 * held provider, hands it to the module's suffixed provide method, and null-checks the returned
 * value. State is limited to the module reference and the provider, both set once in the
 * constructor. Each get() therefore resolves the provider and calls the module again. Callers that
 * build the factory can use either create overload, depending on which Provider interface they
 * hold.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper;
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory implements Factory<IPreferenceHelper> {
  private final AppModule module;

  /**
   * The dependency is resolved per call, so this factory never holds a PreferencesHelper itself.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The result is returned as the IPreferenceHelper interface type, which is the key other
    // bindings depend on.
    return providePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(module, preferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, javax.inject.Provider<PreferencesHelper> preferencesHelperProvider) {
    // The javax.inject variant is converted once at creation time, so get() always goes through
    // Dagger's Provider.
    return new AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, Providers.asDaggerProvider(preferencesHelperProvider));
  }

  public static AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvidePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, preferencesHelperProvider);
  }

  public static IPreferenceHelper providePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(
      AppModule instance, PreferencesHelper preferencesHelper) {
    // A null from the module method fails immediately with a NullPointerException instead of being
    // injected into consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(preferencesHelper));
  }
}
