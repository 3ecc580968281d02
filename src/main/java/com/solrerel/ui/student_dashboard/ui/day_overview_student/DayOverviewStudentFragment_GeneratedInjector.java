/*
 * Declares the Hilt member-injection entry for a DayOverviewStudentFragment.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student;

public interface DayOverviewStudentFragment_GeneratedInjector {
  void injectDayOverviewStudentFragment(DayOverviewStudentFragment dayOverviewStudentFragment);
}
