/*
 * Declares the Hilt entry that injects members into a CompetitiveExamQuestionBank.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank;

public interface CompetitiveExamQuestionBank_GeneratedInjector {
  void injectCompetitiveExamQuestionBank(CompetitiveExamQuestionBank competitiveExamQuestionBank);
}
