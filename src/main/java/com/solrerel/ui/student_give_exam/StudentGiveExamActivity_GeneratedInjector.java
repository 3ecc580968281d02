/*
 * Declares the member-injection entry point that Hilt uses for a StudentGiveExamActivity instance.
 */
package com.solrerel.ui.student_give_exam;

public interface StudentGiveExamActivity_GeneratedInjector {
  void injectStudentGiveExamActivity(StudentGiveExamActivity studentGiveExamActivity);
}
