/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String, so the competitive
 * ViewModel's key is supplied like any other binding. Both get and the static provide return the
 * key after a non-null check, and create always returns one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single shared instance the first time create runs.
   */
  private static final class InstanceHolder {
    private static final StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
