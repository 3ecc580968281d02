/*
 * Declares the Hilt member-injection entry for a DailyActivityFragment.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity;

public interface DailyActivityFragment_GeneratedInjector {
  void injectDailyActivityFragment(DailyActivityFragment dailyActivityFragment);
}
