/*
 * Serves KeyModule.provide as a Dagger Factory of String that gives the view model's key name.
 * create hands out one lazily built shared instance. Both get and the static provide go through a
 * null check on KeyModule.provide.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialQuestionBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMaterialQuestionBankViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, because the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(StudyMaterialQuestionBankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creation of INSTANCE until its first use, and class initialization
   * ensures the instance is built only once.
   */
  private static final class InstanceHolder {
    private static final StudyMaterialQuestionBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialQuestionBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
