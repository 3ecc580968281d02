/*
 * Declares the Hilt injection hook that fills TeacherDashboardActivity's injected members.
 */
package com.solrerel.ui.teacher_dashboard.ui;

public interface TeacherDashboardActivity_GeneratedInjector {
  void injectTeacherDashboardActivity(TeacherDashboardActivity teacherDashboardActivity);
}
