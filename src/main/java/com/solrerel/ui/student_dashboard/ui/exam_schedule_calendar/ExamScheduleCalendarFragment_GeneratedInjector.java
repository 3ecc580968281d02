/*
 * Hook through which a Hilt component injects dependencies into an ExamScheduleCalendarFragment.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar;

public interface ExamScheduleCalendarFragment_GeneratedInjector {
  void injectExamScheduleCalendarFragment(ExamScheduleCalendarFragment examScheduleCalendarFragment);
}
