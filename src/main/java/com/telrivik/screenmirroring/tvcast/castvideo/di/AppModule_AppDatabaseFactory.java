/*
 * Supplies the AppDatabase binding. Each get() first resolves the Application from its provider,
 * then passes it to AppModule.appDatabase and returns the result after a null check. The factory
 * keeps no instance of its own, so every call reaches the module method again; any reuse must come
 * from whatever wraps this factory.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import android.app.Application;

import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  /**
   * The Application is resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_AppDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(module, applicationProvider.get());
  }

  public static AppModule_AppDatabaseFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // This overload adapts a javax.inject provider to Dagger's Provider type, so both create
    // overloads end in the same constructor.
    return new AppModule_AppDatabaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_AppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase appDatabase(AppModule instance, Application application) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so the failure surfaces at provision rather than later where the database is used.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(application));
  }
}
