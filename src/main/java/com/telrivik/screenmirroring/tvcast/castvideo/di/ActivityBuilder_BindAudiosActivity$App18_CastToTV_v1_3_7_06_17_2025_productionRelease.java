/*
 * Registers ListAudioScreenActivity for Dagger Android injection by declaring a subcomponent for
 * it and adding that subcomponent's factory to a multibound map keyed by activity class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAudiosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.ListAudioScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAudiosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindAudiosActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Dagger supplies the implementation. The ClassKey is the map key, so a dispatching injector
   * that receives a ListAudioScreenActivity finds this factory and creates its subcomponent.
   */
  @Binds
  @ClassKey(ListAudioScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListAudioScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface ListAudioScreenActivitySubcomponent extends AndroidInjector<ListAudioScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListAudioScreenActivity> {
    }
  }
}
