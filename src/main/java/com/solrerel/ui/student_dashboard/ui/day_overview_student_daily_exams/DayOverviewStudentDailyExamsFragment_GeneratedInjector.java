/*
 * Declares the method that Hilt's component implements to inject members into a
 * DayOverviewStudentDailyExamsFragment passed as its only argument.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams;

public interface DayOverviewStudentDailyExamsFragment_GeneratedInjector {
  void injectDayOverviewStudentDailyExamsFragment(
      DayOverviewStudentDailyExamsFragment dayOverviewStudentDailyExamsFragment);
}
