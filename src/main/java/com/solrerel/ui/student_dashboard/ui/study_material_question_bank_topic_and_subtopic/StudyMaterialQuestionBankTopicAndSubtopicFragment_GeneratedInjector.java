/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * StudyMaterialQuestionBankTopicAndSubtopicFragment.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic;

public interface StudyMaterialQuestionBankTopicAndSubtopicFragment_GeneratedInjector {
  void injectStudyMaterialQuestionBankTopicAndSubtopicFragment(
      StudyMaterialQuestionBankTopicAndSubtopicFragment studyMaterialQuestionBankTopicAndSubtopicFragment);
}
