/*
 * Declares the method a Dagger component uses to inject the members of a
 * StudyMaterialQuestionBankFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank;

public interface StudyMaterialQuestionBankFragment_GeneratedInjector {
  void injectStudyMaterialQuestionBankFragment(
      StudyMaterialQuestionBankFragment studyMaterialQuestionBankFragment);
}
