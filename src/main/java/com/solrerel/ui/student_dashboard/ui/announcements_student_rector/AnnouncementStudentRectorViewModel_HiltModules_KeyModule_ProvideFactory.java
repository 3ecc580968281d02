/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. get and provide both return that
 * string after Preconditions.checkNotNullFromProvides, which throws if the module method yields
 * null. create hands out one shared instance instead of a new factory per call.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementStudentRectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementStudentRectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from a Provides method fails here, at lookup time, instead of spreading as a null
    // key.
    return Preconditions.checkNotNullFromProvides(AnnouncementStudentRectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this nested class only when INSTANCE is first read, which gives a lazy,
   * thread-safe singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AnnouncementStudentRectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementStudentRectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
