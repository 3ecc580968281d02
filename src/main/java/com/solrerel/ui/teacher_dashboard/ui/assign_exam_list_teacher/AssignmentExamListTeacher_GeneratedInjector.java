/*
 * Declares the Hilt injection hook that fills AssignmentExamListTeacher's injected members.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher;

public interface AssignmentExamListTeacher_GeneratedInjector {
  void injectAssignmentExamListTeacher(
      AssignmentExamListTeacher assignmentExamListTeacher);
}
