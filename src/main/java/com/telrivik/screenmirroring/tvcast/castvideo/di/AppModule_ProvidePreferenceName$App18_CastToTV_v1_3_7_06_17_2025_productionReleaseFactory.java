/*
 * Provides a String binding computed entirely by the module's suffixed method, with no other
 * dependencies. Each get() calls that method again and null-checks the result.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // With no provider to resolve, the result depends only on what the module method returns on
    // each call.
    return providePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(module);
  }

  public static AppModule_ProvidePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvidePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module);
  }

  public static String providePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(
      AppModule instance) {
    // A null name throws a NullPointerException here, because plain Factory bindings may not be
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName$App18_CastToTV_v1_3_7_06_17_2025_productionRelease());
  }
}
