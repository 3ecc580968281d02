/*
 * Declares the hook the dependency graph uses to inject ChangePasswordFragmentTeacher's members.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password;

public interface ChangePasswordFragmentTeacher_GeneratedInjector {
  void injectChangePasswordFragmentTeacher(
      ChangePasswordFragmentTeacher changePasswordFragmentTeacher);
}
