/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * StudyMaterialQuestionBankStudentFragment instance.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student;

public interface StudyMaterialQuestionBankStudentFragment_GeneratedInjector {
  void injectStudyMaterialQuestionBankStudentFragment(
      StudyMaterialQuestionBankStudentFragment studyMaterialQuestionBankStudentFragment);
}
