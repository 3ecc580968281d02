/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * ForgotPasswordActivity.
 */
package com.solrerel.ui.forgot_password;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
