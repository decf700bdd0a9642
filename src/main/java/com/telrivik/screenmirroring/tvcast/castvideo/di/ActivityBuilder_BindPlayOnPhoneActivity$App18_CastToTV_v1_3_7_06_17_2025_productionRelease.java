/*
 * Makes PlayOnPhoneScreenActivity injectable through Dagger Android: the module names that
 * activity's subcomponent and binds its factory into the map of injector factories keyed by class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPlayOnPhoneActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.PlayOnPhoneScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlayOnPhoneActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindPlayOnPhoneActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  @Binds
  @ClassKey(PlayOnPhoneScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayOnPhoneScreenActivitySubcomponent.Factory factory);

  /**
   * Lists no modules of its own.
   */
  @Subcomponent
  public interface PlayOnPhoneScreenActivitySubcomponent extends AndroidInjector<PlayOnPhoneScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayOnPhoneScreenActivity> {
    }
  }
}
