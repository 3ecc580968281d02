/*
 * Declares the hook Dagger uses to inject dependencies into a SignUpStudentActivity instance.
 */
package com.solrerel.ui.signup_student;

public interface SignUpStudentActivity_GeneratedInjector {
  void injectSignUpStudentActivity(SignUpStudentActivity signUpStudentActivity);
}
