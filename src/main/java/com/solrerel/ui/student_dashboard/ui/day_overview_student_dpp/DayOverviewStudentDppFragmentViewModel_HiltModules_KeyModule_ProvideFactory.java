/*
 * Dagger factory returning the KeyModule name. get() calls the static provide(), and create()
 * returns one shared, stateless instance.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayOverviewStudentDppFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DayOverviewStudentDppFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class initializes on first access, giving one lazily created instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(DayOverviewStudentDppFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DayOverviewStudentDppFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayOverviewStudentDppFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
