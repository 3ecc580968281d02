/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that returns the view model's
 * class-name key. create() hands out one shared instance, and provide() rejects a null return.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosByTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosByTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, so the singleton is created lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideosByTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideosByTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosByTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
