/*
 * Exposes the CreateExamRandomFragmentTeacherViewModel key-set name as a Dagger Factory of String.
 * The create method returns one shared instance, constructed on first access through the holder
 * class. Both get and provide return the KeyModule string after passing it through a not-null
 * check, which throws if the value is null.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateExamRandomFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateExamRandomFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateExamRandomFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateExamRandomFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateExamRandomFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
