/*
 * Wires WebCastScreenActivity into dagger-android injection. Its factory is bound into the
 * class-keyed injector map. The subcomponent that the factory creates injects a given
 * WebCastScreenActivity using bindings inherited from the parent graph.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWebCastActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.WebCastScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebCastActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindWebCastActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {}

  /**
   * The lookup uses the activity's exact class. Binding the same ClassKey twice in one map is a
   * graph error, not a silent override.
   */
  @Binds
  @IntoMap
  @ClassKey(WebCastScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebCastScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebCastScreenActivitySubcomponent extends AndroidInjector<WebCastScreenActivity> {
    /**
     * Dagger supplies the implementation; its create method takes the activity instance and
     * returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebCastScreenActivity> {}
  }
}
