/*
 * Declares the Hilt injection hook that fills AssignExamTeacherFragment's injected members.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher;

public interface AssignExamTeacherFragment_GeneratedInjector {
  void injectAssignExamTeacherFragment(AssignExamTeacherFragment assignExamTeacherFragment);
}
