/*
 * Supplies the key string from KeyModule.provide to Dagger. Both get() and the static provide()
 * pass it through Preconditions.checkNotNullFromProvides, so a null from the module raises an
 * error instead of entering the key set. The factory holds no state, so create() returns one
 * shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeTestCreateManualFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeTestCreateManualFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeTestCreateManualFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily on first use and makes that class initialisation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PracticeTestCreateManualFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeTestCreateManualFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
