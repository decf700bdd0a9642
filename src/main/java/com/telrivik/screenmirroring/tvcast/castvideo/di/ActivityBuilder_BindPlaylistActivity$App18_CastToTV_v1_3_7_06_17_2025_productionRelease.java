/*
 * Registers PlaylistActivity with Dagger Android injection by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed factory map.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPlaylistActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.PlaylistActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlaylistActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindPlaylistActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * The ClassKey is PlaylistActivity.class, a key distinct from ListOfItemPlayListActivity's
   * entry, so each of the two activities gets its own factory.
   */
  @Binds
  @ClassKey(PlaylistActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface PlaylistActivitySubcomponent extends AndroidInjector<PlaylistActivity> {
    /**
     * create receives the PlaylistActivity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistActivity> {
    }
  }
}
