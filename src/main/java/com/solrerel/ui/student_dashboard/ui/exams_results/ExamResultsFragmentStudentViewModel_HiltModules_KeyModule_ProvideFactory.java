/*
 * Turns the exam results key string into a singleton Dagger Factory of String. get delegates to
 * the static provide. That method wraps KeyModule.provide() in checkNotNullFromProvides, so a null
 * key fails immediately instead of entering the key set.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamResultsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamResultsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same holder-created instance, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamResultsFragmentStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamResultsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamResultsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
