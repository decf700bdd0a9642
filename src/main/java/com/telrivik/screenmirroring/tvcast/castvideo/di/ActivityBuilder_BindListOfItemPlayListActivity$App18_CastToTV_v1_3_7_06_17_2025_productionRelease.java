/*
 * Registers ListOfItemPlayListActivity for Dagger Android injection, pairing a subcomponent
 * declaration with a map entry that binds the subcomponent's factory under the activity's class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindListOfItemPlayListActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.ListOfItemPlayListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindListOfItemPlayListActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindListOfItemPlayListActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Without this entry the class-keyed map would hold no factory for ListOfItemPlayListActivity,
   * and dispatching injection for it could find nothing to use.
   */
  @Binds
  @ClassKey(ListOfItemPlayListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListOfItemPlayListActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface ListOfItemPlayListActivitySubcomponent extends AndroidInjector<ListOfItemPlayListActivity> {
    /**
     * Dagger supplies the implementation; create takes the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListOfItemPlayListActivity> {
    }
  }
}
