/*
 * Makes WebHistoryActivity injectable through the class-keyed map of AndroidInjector factories.
 * The module binds the subcomponent factory under the activity's class. That factory creates a
 * subcomponent for a specific activity instance, which injects its members from parent bindings.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWebHistoryActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.WebHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebHistoryActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindWebHistoryActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {}

  /**
   * The ClassKey must name the same class the subcomponent injects, or lookup by runtime class
   * would return a factory typed for a different activity.
   */
  @Binds
  @IntoMap
  @ClassKey(WebHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebHistoryActivitySubcomponent extends AndroidInjector<WebHistoryActivity> {
    /**
     * A Subcomponent.Factory is how a dagger-android caller passes in the activity instance when
     * it creates the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebHistoryActivity> {}
  }
}
