/*
 * Declares the member-injection entry point that Hilt uses for a StudentExamResultShow instance.
 */
package com.solrerel.ui.student_exam_result_show;

public interface StudentExamResultShow_GeneratedInjector {
  void injectStudentExamResultShow(StudentExamResultShow studentExamResultShow);
}
