/*
 * Hook used by a Hilt component to inject dependencies into an ExamResultsFragmentStudent.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results;

public interface ExamResultsFragmentStudent_GeneratedInjector {
  void injectExamResultsFragmentStudent(ExamResultsFragmentStudent examResultsFragmentStudent);
}
