/*
 * Dagger factory for the KeyModule string. get() and the static provide() return the same name,
 * and create() returns one shared instance because the factory holds no state.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayOverviewStudentDailyExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DayOverviewStudentDailyExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on its first access, so the single instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(DayOverviewStudentDailyExamsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DayOverviewStudentDailyExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayOverviewStudentDailyExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
