/*
 * Registers TutorialScreenActivity with dagger-android. The module declares a subcomponent and
 * binds that subcomponent's factory into a map keyed by activity class. An injector that
 * dispatches on an activity's runtime class can then find this factory, create the subcomponent
 * for that activity and inject its members.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTutorialActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.TutorialScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTutorialActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  /**
   * The private constructor keeps the class from being instantiated, since the module only carries
   * abstract binding declarations.
   */
  private ActivityBuilder_BindTutorialActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {}

  /**
   * The map key is the exact activity class, so a subclass is not matched, and a second factory
   * bound under the same key in the same map is rejected when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorialScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialScreenActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent can inject only bindings that the parent component
   * already exposes.
   */
  @Subcomponent
  public interface TutorialScreenActivitySubcomponent extends AndroidInjector<TutorialScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialScreenActivity> {}
  }
}
