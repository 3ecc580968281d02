/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. Both get and the static
 * provide return the key after a non-null check, and create always returns one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamResultsFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamResultsFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ExamResultsFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ExamResultsFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamResultsFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
