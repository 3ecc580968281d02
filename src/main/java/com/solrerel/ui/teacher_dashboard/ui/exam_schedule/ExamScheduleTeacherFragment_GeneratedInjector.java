/*
 * Declares the method through which an ExamScheduleTeacherFragment receives its injected
 * dependencies.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule;

public interface ExamScheduleTeacherFragment_GeneratedInjector {
  void injectExamScheduleTeacherFragment(ExamScheduleTeacherFragment examScheduleTeacherFragment);
}
