/*
 * Declares the Hilt injector method that fills the injected fields of a
 * CompetitiveExamQuestionBankTopicAndSubtopicFragment; Hilt's component implements it.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic;

public interface CompetitiveExamQuestionBankTopicAndSubtopicFragment_GeneratedInjector {
  void injectCompetitiveExamQuestionBankTopicAndSubtopicFragment(
      CompetitiveExamQuestionBankTopicAndSubtopicFragment competitiveExamQuestionBankTopicAndSubtopicFragment);
}
