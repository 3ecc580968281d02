/*
 * Declares the member-injection entry point that Hilt uses for a LoginActivityStudent instance.
 */
package com.solrerel.ui.student_login;

public interface LoginActivityStudent_GeneratedInjector {
  void injectLoginActivityStudent(LoginActivityStudent loginActivityStudent);
}
