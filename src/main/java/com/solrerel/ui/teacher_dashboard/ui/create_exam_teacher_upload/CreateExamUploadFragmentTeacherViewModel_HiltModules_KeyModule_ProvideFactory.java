/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's class-name key after checkNotNullFromProvides, which throws if the
 * module returns null.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateExamUploadFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateExamUploadFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateExamUploadFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single factory instance lives in a holder class, so it is created on the first create()
   * call and reused afterwards. The factory has no state to keep apart.
   */
  private static final class InstanceHolder {
    private static final CreateExamUploadFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateExamUploadFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
