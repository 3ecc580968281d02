/*
 * Registers VideosFragmentViewModel with Hilt through two modules. BindsModule maps its class name
 * to the view model, and KeyModule adds that class name to the key set.
 */
package com.solrerel.ui.student_dashboard.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosFragmentViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules.
   */
  private VideosFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds aliases VideosFragmentViewModel as ViewModel in the multibound map, keyed by the fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.videos.VideosFragmentViewModel")
    public abstract ViewModel binds(VideosFragmentViewModel videosFragmentViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this string in step with the StringKey above, since both refer to one map entry.
      return "com.solrerel.ui.student_dashboard.ui.videos.VideosFragmentViewModel";
    }
  }
}
