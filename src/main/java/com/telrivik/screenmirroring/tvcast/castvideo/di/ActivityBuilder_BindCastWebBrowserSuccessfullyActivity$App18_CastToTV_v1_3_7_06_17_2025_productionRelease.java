/*
 * Wires CastWebBrowserSuccessfullyScreenActivity into Dagger Android injection by declaring its
 * subcomponent and binding that subcomponent's factory into the class-keyed injector factory map.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.CastWebBrowserSuccessfullyScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  /**
   * Private so the module is never instantiated; Dagger reads only its annotations.
   */
  private ActivityBuilder_BindCastWebBrowserSuccessfullyActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * The entry's key is CastWebBrowserSuccessfullyScreenActivity.class, so a dispatching injector
   * given such an activity picks this factory, calls create with the activity and injects its
   * fields.
   */
  @Binds
  @ClassKey(CastWebBrowserSuccessfullyScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastWebBrowserSuccessfullyScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface CastWebBrowserSuccessfullyScreenActivitySubcomponent
      extends AndroidInjector<CastWebBrowserSuccessfullyScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastWebBrowserSuccessfullyScreenActivity> {
    }
  }
}
