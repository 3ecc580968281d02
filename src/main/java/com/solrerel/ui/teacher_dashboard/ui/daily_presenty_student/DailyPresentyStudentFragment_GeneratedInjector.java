/*
 * Declares the single hook through which a DailyPresentyStudentFragment receives its injected
 * dependencies.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student;

public interface DailyPresentyStudentFragment_GeneratedInjector {
  void injectDailyPresentyStudentFragment(DailyPresentyStudentFragment dailyPresentyStudentFragment);
}
