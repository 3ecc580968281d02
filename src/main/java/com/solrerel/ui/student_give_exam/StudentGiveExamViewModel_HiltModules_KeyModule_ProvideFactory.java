/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that returns the give-exam view
 * model's class-name key. create() returns one shared instance, and provide() rejects a null
 * module result.
 */
package com.solrerel.ui.student_give_exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentGiveExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentGiveExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentGiveExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentGiveExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentGiveExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
