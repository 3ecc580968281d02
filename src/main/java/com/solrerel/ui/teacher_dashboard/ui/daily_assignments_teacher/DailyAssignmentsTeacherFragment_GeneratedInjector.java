/*
 * Declares the member-injection method for DailyAssignmentsTeacherFragment, which Hilt calls to
 * set that fragment's injected fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher;

public interface DailyAssignmentsTeacherFragment_GeneratedInjector {
  void injectDailyAssignmentsTeacherFragment(DailyAssignmentsTeacherFragment dailyAssignmentsTeacherFragment);
}
