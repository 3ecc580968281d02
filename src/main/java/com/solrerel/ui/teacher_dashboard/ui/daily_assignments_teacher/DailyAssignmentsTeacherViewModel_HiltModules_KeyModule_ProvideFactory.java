/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. get() and the static provide() return
 * the class-name key once checkNotNullFromProvides has rejected a null result with an exception.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyAssignmentsTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call, because this factory keeps no state.
   */
  public static DailyAssignmentsTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyAssignmentsTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyAssignmentsTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyAssignmentsTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
