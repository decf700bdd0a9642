/*
 * Builds a ViewModelFactory from a data manager, a scheduler provider and an app database. get()
 * asks each of the three providers for a value and passes them to newInstance, so each get() runs
 * the ViewModelFactory constructor again. The two create overloads differ only in whether the
 * providers are javax.inject ones, which are adapted with Providers.asDaggerProvider first.
 * newInstance builds the factory directly when the three dependencies are already at hand.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewModelFactory_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<ISchedulerProvider> mSchedulerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The arguments go in the constructor's order: data manager, scheduler, database.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), appDatabaseProvider.get());
  }

  public static ViewModelFactory_Factory create(
      javax.inject.Provider<DataManager> mDataManagerProvider,
      javax.inject.Provider<ISchedulerProvider> mSchedulerProvider,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new ViewModelFactory_Factory(Providers.asDaggerProvider(mDataManagerProvider), Providers.asDaggerProvider(mSchedulerProvider), Providers.asDaggerProvider(appDatabaseProvider));
  }

  public static ViewModelFactory_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<ISchedulerProvider> mSchedulerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ViewModelFactory_Factory(mDataManagerProvider, mSchedulerProvider, appDatabaseProvider);
  }

  public static ViewModelFactory newInstance(DataManager mDataManager,
      ISchedulerProvider mScheduler, AppDatabase appDatabase) {
    return new ViewModelFactory(mDataManager, mScheduler, appDatabase);
  }
}
