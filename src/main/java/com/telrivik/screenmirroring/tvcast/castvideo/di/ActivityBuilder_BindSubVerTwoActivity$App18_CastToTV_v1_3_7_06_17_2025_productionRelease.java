/*
 * Registers SubVerTwoScreenActivity for Dagger Android injection with a subcomponent declaration
 * and a factory binding in the class-keyed injector map.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSubVerTwoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.SubVerTwoScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubVerTwoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindSubVerTwoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * The entry keys on SubVerTwoScreenActivity.class, separate from SubPremiumScreenActivity's, so
   * each of the two activities resolves to its own subcomponent factory.
   */
  @Binds
  @ClassKey(SubVerTwoScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubVerTwoScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SubVerTwoScreenActivitySubcomponent extends AndroidInjector<SubVerTwoScreenActivity> {
    /**
     * Dagger implements this; create takes the activity and returns the subcomponent that injects
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubVerTwoScreenActivity> {
    }
  }
}
