/*
 * Makes CastVideoAudioScreenActivity injectable via Dagger Android, declaring its subcomponent and
 * putting the subcomponent factory into the class-keyed factory map.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCastVideoAudioActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.CastVideoAudioScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastVideoAudioActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindCastVideoAudioActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Binds the factory as AndroidInjector.Factory<?> so it fits the map's value type; the ClassKey
   * selects it when the injected activity is a CastVideoAudioScreenActivity.
   */
  @Binds
  @ClassKey(CastVideoAudioScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastVideoAudioScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface CastVideoAudioScreenActivitySubcomponent extends AndroidInjector<CastVideoAudioScreenActivity> {
    /**
     * Dagger implements this; create receives the activity and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastVideoAudioScreenActivity> {
    }
  }
}
