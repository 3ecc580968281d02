/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive;

public interface StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment_GeneratedInjector {
  void injectStudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment(
      StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment studyMaterialQuestionBankUpdateDifficultyCompetitiveFragment);
}
