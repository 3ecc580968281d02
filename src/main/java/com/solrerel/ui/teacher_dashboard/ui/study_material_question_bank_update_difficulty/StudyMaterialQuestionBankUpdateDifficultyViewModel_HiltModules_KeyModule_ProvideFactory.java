/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the ViewModel key is supplied like
 * any other binding. Both get and the static provide return the key after a non-null check.
 * Because the factory holds no state, create always returns one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
