/*
 * Interface whose single method Hilt's component implements to perform member injection on a
 * DayOverviewStudentDailyTeachingFragment.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching;

public interface DayOverviewStudentDailyTeachingFragment_GeneratedInjector {
  void injectDayOverviewStudentDailyTeachingFragment(
      DayOverviewStudentDailyTeachingFragment dayOverviewStudentDailyTeachingFragment);
}
