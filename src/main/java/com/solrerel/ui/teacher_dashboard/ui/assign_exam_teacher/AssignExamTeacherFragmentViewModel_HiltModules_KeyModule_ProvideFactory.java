/*
 * Provides the AssignExamTeacherFragmentViewModel key string to Dagger as a Factory. get()
 * delegates to the static provide(), which passes KeyModule's result through a not-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignExamTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignExamTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignExamTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this instance once, when the holder is first accessed through create(), so
   * every call returns that same object.
   */
  private static final class InstanceHolder {
    private static final AssignExamTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignExamTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
