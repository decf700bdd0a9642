/*
 * Registers CastWebBrowserScreenActivity with Dagger Android injection: a subcomponent is declared
 * for it, and that subcomponent's factory enters the map of injector factories under the
 * activity's class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCastWebBrowserActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.CastWebBrowserScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCastWebBrowserActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindCastWebBrowserActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Keys the entry by the same class that the subcomponent below injects.
   */
  @Binds
  @ClassKey(CastWebBrowserScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CastWebBrowserScreenActivitySubcomponent.Factory factory);

  /**
   * Has no modules listed, so it can only use bindings inherited from the component that installs
   * this module.
   */
  @Subcomponent
  public interface CastWebBrowserScreenActivitySubcomponent extends AndroidInjector<CastWebBrowserScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastWebBrowserScreenActivity> {
    }
  }
}
