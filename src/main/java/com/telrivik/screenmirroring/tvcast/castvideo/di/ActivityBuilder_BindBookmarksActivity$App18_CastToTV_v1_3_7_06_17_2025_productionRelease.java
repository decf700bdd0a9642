/*
 * Lets Dagger inject BookmarksScreenActivity: the module declares that activity's subcomponent and
 * binds its factory into the map of AndroidInjector factories keyed by class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di;

import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindBookmarksActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease.BookmarksScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBookmarksActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease {
  private ActivityBuilder_BindBookmarksActivity$App18_CastToTV_v1_3_7_06_17_2025_productionRelease() {
  }

  @Binds
  @ClassKey(BookmarksScreenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksScreenActivitySubcomponent.Factory factory);

  /**
   * Declares no modules of its own, so injection into BookmarksScreenActivity draws only on
   * bindings from the parent component; create on its Factory takes the activity instance.
   */
  @Subcomponent
  public interface BookmarksScreenActivitySubcomponent extends AndroidInjector<BookmarksScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarksScreenActivity> {
    }
  }
}
