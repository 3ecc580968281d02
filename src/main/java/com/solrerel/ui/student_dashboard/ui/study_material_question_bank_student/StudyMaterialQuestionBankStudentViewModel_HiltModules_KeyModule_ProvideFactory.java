/*
 * Exposes KeyModule's class-name string as a Dagger Factory. One shared instance serves every
 * create call. Both get and the static provide pass the module's return value through a null
 * check.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialQuestionBankStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMaterialQuestionBankStudentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the lazily built singleton; the factory holds no state, so one instance is enough
    // for all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the Provides method returns null, instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(StudyMaterialQuestionBankStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudyMaterialQuestionBankStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialQuestionBankStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
