/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. get() and the static provide() return
 * the class-name key after checkNotNullFromProvides throws on a null result.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyAssignmentTeacherAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyAssignmentTeacherAddViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyAssignmentTeacherAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless instance on the first create() call, and later
   * calls reuse it.
   */
  private static final class InstanceHolder {
    private static final DailyAssignmentTeacherAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyAssignmentTeacherAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
