/*
 * Declares the hook the dependency graph calls to inject the fragment's members.
 */
package com.solrerel.ui.teacher_dashboard.ui.assignment_view;

public interface AssignmentViewTeacherFragment_GeneratedInjector {
  void injectAssignmentViewTeacherFragment(
      AssignmentViewTeacherFragment assignmentViewTeacherFragment);
}
