/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * StudyMaterialQuestionBankUpdateDifficultyFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty;

public interface StudyMaterialQuestionBankUpdateDifficultyFragment_GeneratedInjector {
  void injectStudyMaterialQuestionBankUpdateDifficultyFragment(
      StudyMaterialQuestionBankUpdateDifficultyFragment studyMaterialQuestionBankUpdateDifficultyFragment);
}
