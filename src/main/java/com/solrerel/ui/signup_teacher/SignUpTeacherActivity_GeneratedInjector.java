/*
 * Declares the method that fills in a SignUpTeacherActivity's injected dependencies.
 */
package com.solrerel.ui.signup_teacher;

public interface SignUpTeacherActivity_GeneratedInjector {
  void injectSignUpTeacherActivity(SignUpTeacherActivity signUpTeacherActivity);
}
