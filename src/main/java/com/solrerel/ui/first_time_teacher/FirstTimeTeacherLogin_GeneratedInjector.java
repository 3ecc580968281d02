/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * FirstTimeTeacherLogin.
 */
package com.solrerel.ui.first_time_teacher;

public interface FirstTimeTeacherLogin_GeneratedInjector {
  void injectFirstTimeTeacherLogin(FirstTimeTeacherLogin firstTimeTeacherLogin);
}
