/*
 * Declares the Hilt member-injection entry for a DailyPresentyStudentFragment.
 */
package com.solrerel.ui.student_dashboard.ui.daily_presenty;

public interface DailyPresentyStudentFragment_GeneratedInjector {
  void injectDailyPresentyStudentFragment(DailyPresentyStudentFragment dailyPresentyStudentFragment);
}
