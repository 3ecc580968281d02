/*
 * Wraps the homework view model's key string in a single shared Dagger Factory of String. get and
 * the static provide both return KeyModule.provide() after a non-null check, which throws if that
 * value is null.
 */
package com.solrerel.ui.student_dashboard.ui.homework;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeworkStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeworkStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create touches the holder class, and reused on every later call.
     */
    private static final HomeworkStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
