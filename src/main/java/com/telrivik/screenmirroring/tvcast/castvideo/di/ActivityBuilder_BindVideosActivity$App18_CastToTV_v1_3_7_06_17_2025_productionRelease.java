/*
 * Links ListVideoScreenActivity to its own injector. The binding method puts the subcomponent
 * factory into a class-keyed map of AndroidInjector factories. When an instance of exactly that
 * activity class asks to be injected, the factory builds a short-lived subcomponent around it and
 * fills its injected members.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.ListVideoScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindVideosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ListVideoScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListVideoScreenActivitySubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so every dependency of the activity must
   * resolve from the enclosing component.
   */
  @Subcomponent
  public interface ListVideoScreenActivitySubcomponent extends AndroidInjector<ListVideoScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListVideoScreenActivity> {}
  }
}
