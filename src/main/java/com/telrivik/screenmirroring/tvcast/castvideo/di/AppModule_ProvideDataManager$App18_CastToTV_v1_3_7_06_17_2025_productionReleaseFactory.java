/*
 * Produces the DataManager binding from an AppDataManager. get() obtains an AppDataManager from
 * its provider and passes it to the module's suffixed provide method. The returned DataManager is
 * null-checked before it is handed out. The factory stores only the module and the provider, so
 * each call repeats the lookup and the module call. Whether those calls yield one shared object
 * depends on the upstream provider and the module, not on this class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.data.AppDataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Typed to the concrete AppDataManager; the factory never sees how it is built, only what the
   * provider returns on each get().
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The provider is resolved first, so any failure while building AppDataManager is thrown
    // before the module method is reached.
    return provideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, javax.inject.Provider<AppDataManager> appDataManagerProvider) {
    // Adapts a javax.inject provider so that existing graph code using either provider interface
    // can build this factory.
    return new AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, Providers.asDaggerProvider(appDataManagerProvider));
  }

  public static AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory create(
      AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionReleaseFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(
      AppModule instance, AppDataManager appDataManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager$App18_CastToTV_v1_3_7_06_17_2025_productionRelease(appDataManager));
  }
}
