/*
 * Hooks CastPhotoScreenActivity into Dagger Android injection through one subcomponent and one map
 * entry that binds its factory under the activity's class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCastPhotoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.CastPhotoScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastPhotoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  /**
   * Never instantiated; Dagger reads the module only through its annotations.
   */
  private ActivityBuilder_BindCastPhotoActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Keyed by CastPhotoScreenActivity.class in the injector-factory map; each activity class may
   * appear only once, as Dagger rejects duplicate keys in a map multibinding.
   */
  @Binds
  @ClassKey(CastPhotoScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastPhotoScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface CastPhotoScreenActivitySubcomponent extends AndroidInjector<CastPhotoScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastPhotoScreenActivity> {
    }
  }
}
