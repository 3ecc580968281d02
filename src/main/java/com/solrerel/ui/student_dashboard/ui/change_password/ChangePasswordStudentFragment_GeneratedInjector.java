/*
 * Declares the method a Hilt component implements to inject members into
 * ChangePasswordStudentFragment.
 */
package com.solrerel.ui.student_dashboard.ui.change_password;

public interface ChangePasswordStudentFragment_GeneratedInjector {
  void injectChangePasswordStudentFragment(
      ChangePasswordStudentFragment changePasswordStudentFragment);
}
