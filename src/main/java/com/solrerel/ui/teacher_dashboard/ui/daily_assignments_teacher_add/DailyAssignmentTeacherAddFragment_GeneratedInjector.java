/*
 * Declares the member-injection method for DailyAssignmentTeacherAddFragment, which Hilt calls to
 * set that fragment's injected fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add;

public interface DailyAssignmentTeacherAddFragment_GeneratedInjector {
  void injectDailyAssignmentTeacherAddFragment(
      DailyAssignmentTeacherAddFragment dailyAssignmentTeacherAddFragment);
}
