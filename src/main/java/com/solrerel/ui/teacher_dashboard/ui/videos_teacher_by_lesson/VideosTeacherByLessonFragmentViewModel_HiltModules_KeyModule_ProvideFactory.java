/*
 * Supplies this ViewModel's key string from KeyModule.provide as a Dagger Factory, and create
 * shares one stateless instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosTeacherByLessonFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosTeacherByLessonFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(VideosTeacherByLessonFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final VideosTeacherByLessonFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosTeacherByLessonFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
