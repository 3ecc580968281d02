/*
 * Member-injection method that Hilt's component implements for a DayOverviewStudentDppFragment.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp;

public interface DayOverviewStudentDppFragment_GeneratedInjector {
  void injectDayOverviewStudentDppFragment(DayOverviewStudentDppFragment dayOverviewStudentDppFragment);
}
