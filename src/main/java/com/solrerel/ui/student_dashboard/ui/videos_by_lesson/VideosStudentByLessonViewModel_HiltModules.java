/*
 * Two Dagger modules make VideosStudentByLessonViewModel available to Hilt's view model lookup.
 * BindsModule puts it into the ViewModel map under its class name. KeyModule contributes the same
 * class name to the key set.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_lesson;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosStudentByLessonViewModel_HiltModules {
  private VideosStudentByLessonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body; Dagger routes requests for this map entry to the view model's own
     * binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.videos_by_lesson.VideosStudentByLessonViewModel")
    public abstract ViewModel binds(VideosStudentByLessonViewModel videosStudentByLessonViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "com.solrerel.ui.student_dashboard.ui.videos_by_lesson.VideosStudentByLessonViewModel";
    }
  }
}
