/*
 * Supplies the view model's key-set string to Dagger through a stateless, single-instance factory.
 * get() and the static provide() both delegate to KeyModule.provide() and reject a null result,
 * and create() returns the one shared INSTANCE.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineClassListStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineClassListStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineClassListStudentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this class, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final OnlineClassListStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineClassListStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
