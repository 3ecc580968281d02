/*
 * Declares the one method a Hilt component implements to inject dependencies into a given
 * CompetitiveExamQuestionBankBookTopicAndSubtopicFragment instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank_book_topic_and_subtopic;

public interface CompetitiveExamQuestionBankBookTopicAndSubtopicFragment_GeneratedInjector {
  void injectCompetitiveExamQuestionBankBookTopicAndSubtopicFragment(
      CompetitiveExamQuestionBankBookTopicAndSubtopicFragment competitiveExamQuestionBankBookTopicAndSubtopicFragment);
}
