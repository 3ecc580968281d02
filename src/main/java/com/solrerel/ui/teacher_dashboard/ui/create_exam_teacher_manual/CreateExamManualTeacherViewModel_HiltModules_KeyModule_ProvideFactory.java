/*
 * Exposes the CreateExamManualTeacherViewModel key-set name as a Dagger Factory of String. The
 * create method hands back one shared instance, built on first access through the holder class.
 * Both get and provide return KeyModule's string after a not-null check that throws if the value
 * is null.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateExamManualTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateExamManualTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateExamManualTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateExamManualTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateExamManualTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
