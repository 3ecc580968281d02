/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that returns the exam-result view
 * model's class-name key. create() returns one shared instance, and provide() rejects a null
 * module result.
 */
package com.solrerel.ui.student_exam_result_show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentExamResultShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentExamResultShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, which gives lazy creation of the single
    // instance without synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentExamResultShowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentExamResultShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentExamResultShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
