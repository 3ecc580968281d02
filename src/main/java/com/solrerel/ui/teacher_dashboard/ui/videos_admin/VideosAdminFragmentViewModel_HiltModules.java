/*
 * Registers VideosAdminFragmentViewModel in Hilt's view model map in two halves. KeyModule adds
 * the class name to the key set, and BindsModule binds the view model under the same string key.
 * The two strings must match exactly, or a lookup by that key finds no binding.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosAdminFragmentViewModel_HiltModules  {
  /**
   * Private constructor, because the class only groups the two modules.
   */
  private VideosAdminFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule  {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.videos_admin.VideosAdminFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule  {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.videos_admin.VideosAdminFragmentViewModel")
    public abstract ViewModel binds(VideosAdminFragmentViewModel vm);
  }
}
