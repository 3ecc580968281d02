/*
 * Registers VideosByTeacherViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its class name. KeyModule adds
 * the same name to the key set.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosByTeacherViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated, because it only groups the
   * two nested modules.
   */
  private VideosByTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.videos_by_teacher.VideosByTeacherViewModel")
    public abstract ViewModel binds(VideosByTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.videos_by_teacher.VideosByTeacherViewModel";
    }
  }
}
