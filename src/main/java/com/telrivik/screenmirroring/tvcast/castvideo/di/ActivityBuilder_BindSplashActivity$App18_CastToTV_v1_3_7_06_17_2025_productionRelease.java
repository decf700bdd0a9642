/*
 * Hooks SplashScreenActivity into Dagger Android injection with one subcomponent for the activity
 * and one map entry that binds its factory under SplashScreenActivity.class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSplashActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  /**
   * Never instantiated; only the annotations matter to Dagger.
   */
  private ActivityBuilder_BindSplashActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  @Binds
  @ClassKey(SplashScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory factory);

  /**
   * Declares no modules, so SplashScreenActivity is injected only with bindings from the parent
   * component; Dagger implements the nested Factory.
   */
  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
    }
  }
}
