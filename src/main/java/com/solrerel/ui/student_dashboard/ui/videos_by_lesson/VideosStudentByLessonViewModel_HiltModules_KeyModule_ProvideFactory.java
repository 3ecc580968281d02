/*
 * A Dagger Factory returning the VideosStudentByLessonViewModel class name supplied by KeyModule.
 * create always hands back the single holder instance, and provide null-checks the value.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosStudentByLessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosStudentByLessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays construction until first use; later calls reuse the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the Provides method into an exception.
    return Preconditions.checkNotNullFromProvides(VideosStudentByLessonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideosStudentByLessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosStudentByLessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
