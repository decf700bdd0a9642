/*
 * Fills a BaseActivity's three injected fields, the view-model factory, the data manager and the
 * scheduler provider, from Dagger providers. An injector comes from either create overload; the
 * javax.inject overload wraps each provider with Providers.asDaggerProvider first. injectMembers
 * then takes one value from each provider and passes it to the matching static setter, which
 * assigns the activity's field directly. Those fields must therefore stay visible to this package,
 * and the setters can also be called alone to set a single field.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  /**
   * Supplies the ViewModelFactory written into BaseActivity.factory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      Provider<ViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BaseActivity_MembersInjector<VM, DB>(factoryProvider, dataManagerProvider, schedulerProvider);
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      javax.inject.Provider<ViewModelFactory> factoryProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<ISchedulerProvider> schedulerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type so that both overloads end
    // in the same constructor.
    return new BaseActivity_MembersInjector<VM, DB>(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(dataManagerProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
    // Every provider is asked for a value on every call, so injecting the same activity again
    // requests fresh values and overwrites all three fields in this order.
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
      BaseActivity<VM, DB> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
      BaseActivity<VM, DB> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedulerProvider(
      BaseActivity<VM, DB> instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
