/*
 * Declares the hook Dagger uses to inject dependencies into a SignUpStudentActivityTwo instance.
 */
package com.solrerel.ui.signup_student_two;

public interface SignUpStudentActivityTwo_GeneratedInjector {
  void injectSignUpStudentActivityTwo(SignUpStudentActivityTwo signUpStudentActivityTwo);
}
