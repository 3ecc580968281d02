/*
 * Exposes the KeyModule name as a Factory<String>. The create method always returns one shared
 * instance, and both get and provide return the name after a non-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamScheduleTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamScheduleTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null; here it returns a fixed string.
    return Preconditions.checkNotNullFromProvides(ExamScheduleTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final ExamScheduleTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamScheduleTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
