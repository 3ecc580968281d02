/*
 * Registers VideosTeacherByLessonFragmentViewModel with Hilt's ViewModel lookup in two halves:
 * BindsModule puts the instance into a map of ViewModels keyed by full class name, and KeyModule
 * adds that same name to a separate key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosTeacherByLessonFragmentViewModel_HiltModules {
  private VideosTeacherByLessonFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.VideosTeacherByLessonFragmentViewModel")
    public abstract ViewModel binds(VideosTeacherByLessonFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.VideosTeacherByLessonFragmentViewModel";
    }
  }
}
