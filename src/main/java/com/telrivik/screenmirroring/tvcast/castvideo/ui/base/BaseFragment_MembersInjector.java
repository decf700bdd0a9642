/*
 * Fills a BaseFragment's three injected fields, the data manager, the view-model factory and the
 * scheduler provider, from Dagger providers. Either create overload builds the injector; the
 * javax.inject overload first adapts each provider with Providers.asDaggerProvider. injectMembers
 * takes one value from each provider and hands it to the matching static setter, which assigns the
 * fragment's field directly. Unlike the activity injector, the data manager provider comes first
 * in the constructor and the scheduler field is named schedule.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, DB>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Supplies the ISchedulerProvider written into the fragment's schedule field.
   */
  private final Provider<ISchedulerProvider> scheduleProvider;

  /**
   * Argument order is data manager, factory, scheduler; swapping the first two still compiles only
   * if the types match, which they do not, so mistakes fail at compile time.
   */
  public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<ISchedulerProvider> scheduleProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.factoryProvider = factoryProvider;
    this.scheduleProvider = scheduleProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseFragment<VM, DB>> create(
      Provider<DataManager> dataManagerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<ISchedulerProvider> scheduleProvider) {
    return new BaseFragment_MembersInjector<VM, DB>(dataManagerProvider, factoryProvider, scheduleProvider);
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseFragment<VM, DB>> create(
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<ViewModelFactory> factoryProvider,
      javax.inject.Provider<ISchedulerProvider> scheduleProvider) {
    // Each javax.inject provider is wrapped so that both overloads build the injector through the
    // same constructor.
    return new BaseFragment_MembersInjector<VM, DB>(Providers.asDaggerProvider(dataManagerProvider), Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(scheduleProvider));
  }

  @Override
  public void injectMembers(BaseFragment<VM, DB> instance) {
    // Each call asks every provider for a value, so injecting the same fragment again overwrites
    // all three fields with whatever the providers return then.
    injectDataManager(instance, dataManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSchedule(instance, scheduleProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectDataManager(
      BaseFragment<VM, DB> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectFactory(
      BaseFragment<VM, DB> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectSchedule(
      BaseFragment<VM, DB> instance, ISchedulerProvider schedule) {
    instance.schedule = schedule;
  }
}
