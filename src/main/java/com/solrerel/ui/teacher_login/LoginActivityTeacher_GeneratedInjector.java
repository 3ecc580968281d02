/*
 * Declares the member-injection entry point a Hilt component implements for LoginActivityTeacher.
 */
package com.solrerel.ui.teacher_login;

public interface LoginActivityTeacher_GeneratedInjector {
  void injectLoginActivityTeacher(LoginActivityTeacher loginActivityTeacher);
}
