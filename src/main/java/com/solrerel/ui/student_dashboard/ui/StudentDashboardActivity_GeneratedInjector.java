/*
 * Declares the method that injects a StudentDashboardActivity's dependencies.
 */
package com.solrerel.ui.student_dashboard.ui;

public interface StudentDashboardActivity_GeneratedInjector {
  void injectStudentDashboardActivity(StudentDashboardActivity studentDashboardActivity);
}
