/*
 * Declares the method a Hilt component implements to inject an ExamResultsFragmentTeacher.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results;

public interface ExamResultsFragmentTeacher_GeneratedInjector {
  void injectExamResultsFragmentTeacher(ExamResultsFragmentTeacher examResultsFragmentTeacher);
}
