/*
 * Exposes the ViewModelProvider.Factory binding. get() resolves the ViewModelFactory from its
 * provider, passes it to AppModule.viewModelFactory, and returns the null-checked result. Code
 * that asks for the framework interface therefore gets whatever the module derives from that
 * ViewModelFactory. The two create overloads accept either provider interface.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import androidx.lifecycle.ViewModelProvider;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Resolved lazily on each get(), so its own dependencies are built only when a
   * ViewModelProvider.Factory is requested.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_ViewModelFactoryFactory(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ViewModelFactoryFactory create(AppModule module,
      javax.inject.Provider<ViewModelFactory> factoryProvider) {
    // Providers.asDaggerProvider bridges the javax.inject type so that both overloads share the
    // single constructor.
    return new AppModule_ViewModelFactoryFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static AppModule_ViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_ViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    // The static form lets a caller that already holds both arguments reach the provision, with
    // the same non-null rule as get().
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(factory));
  }
}
