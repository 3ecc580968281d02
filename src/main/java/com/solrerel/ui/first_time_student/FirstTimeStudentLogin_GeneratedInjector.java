/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * FirstTimeStudentLogin.
 */
package com.solrerel.ui.first_time_student;

public interface FirstTimeStudentLogin_GeneratedInjector {
  void injectFirstTimeStudentLogin(FirstTimeStudentLogin firstTimeStudentLogin);
}
