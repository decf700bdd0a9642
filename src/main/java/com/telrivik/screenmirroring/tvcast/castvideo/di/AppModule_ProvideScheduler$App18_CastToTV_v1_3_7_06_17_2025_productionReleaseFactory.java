/*
 * Supplies the ISchedulerProvider binding by calling the module's suffixed provide method, which
 * takes no arguments. Each get() repeats the call and rejects a null result. The factory holds
 * nothing but the module reference passed to create.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory implements Factory<ISchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public ISchedulerProvider get() {
    // No caching happens here, so each get() calls the module method again.
    return provideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(module);
  }

  public static AppModule_ProvideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module);
  }

  public static ISchedulerProvider provideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(
      AppModule instance) {
    // Null from the module becomes a NullPointerException at this point rather than at the first
    // scheduler use.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler$App18_CastToTV_v1_3_7_06_17_2025_productionRelease());
  }
}
