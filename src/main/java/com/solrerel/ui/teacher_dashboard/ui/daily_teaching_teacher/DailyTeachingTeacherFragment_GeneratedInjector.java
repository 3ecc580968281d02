/*
 * Declares the single hook that injects dependencies into a DailyTeachingTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher;

public interface DailyTeachingTeacherFragment_GeneratedInjector {
  void injectDailyTeachingTeacherFragment(DailyTeachingTeacherFragment dailyTeachingTeacherFragment);
}
