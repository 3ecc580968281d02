/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * LoginActivity.
 */
package com.solrerel.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
