/*
 * Declares the single hook that injects dependencies into a DayOverviewTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher;

public interface DayOverviewTeacherFragment_GeneratedInjector {
  void injectDayOverviewTeacherFragment(DayOverviewTeacherFragment dayOverviewTeacherFragment);
}
