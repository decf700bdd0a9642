/*
 * Supplies the Context binding from the Application. get() pulls the Application from the held
 * provider and hands it to the module's suffixed provide method, then null-checks the result.
 * Nothing is cached here: two get() calls give two module calls, and the module decides whether
 * they return the same object. The static create overloads differ only in the provider type they
 * accept.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory implements Factory<Context> {
  /**
   * The module instance whose provide method does the actual work; the factory only forwards to
   * it.
   */
  private final AppModule module;

  /**
   * Read on every get(), so the Application comes from whatever the provider yields at that moment
   * rather than at construction time.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The argument order matters: the static method takes the module first, then the resolved
    // Application.
    return provideContext$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the constructor always
    // receives Dagger's Provider type.
    return new AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, applicationProvider);
  }

  public static Context provideContext$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(
      AppModule instance, Application application) {
    // Being static, this path can be called with a module and Application already in hand, without
    // constructing a factory, and it applies the same non-null rule as get().
    return Preconditions.checkNotNullFromProvides(instance.provideContext$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(application));
  }
}
