/*
 * Lets Dagger inject SubPremiumScreenActivity by declaring its subcomponent and adding the
 * subcomponent's factory to the map of injector factories keyed by activity class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSubPremiumsActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.SubPremiumScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubPremiumsActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  /**
   * Private; the module is never instantiated.
   */
  private ActivityBuilder_BindSubPremiumsActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  /**
   * Dagger supplies this method. When an injector dispatches on SubPremiumScreenActivity.class, it
   * takes this factory and calls create with the activity instance.
   */
  @Binds
  @ClassKey(SubPremiumScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubPremiumScreenActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface SubPremiumScreenActivitySubcomponent extends AndroidInjector<SubPremiumScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubPremiumScreenActivity> {
    }
  }
}
