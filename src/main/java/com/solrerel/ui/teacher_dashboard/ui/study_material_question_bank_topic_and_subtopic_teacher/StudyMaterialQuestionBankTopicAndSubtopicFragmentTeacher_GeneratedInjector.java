/*
 * Declares the single method through which a Hilt component injects dependencies into a
 * StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_topic_and_subtopic_teacher;

public interface StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher_GeneratedInjector {
  void injectStudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher(
      StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher studyMaterialQuestionBankTopicAndSubtopicFragmentTeacher);
}
