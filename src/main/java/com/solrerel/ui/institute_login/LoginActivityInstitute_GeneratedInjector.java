/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * LoginActivityInstitute.
 */
package com.solrerel.ui.institute_login;

public interface LoginActivityInstitute_GeneratedInjector {
  void injectLoginActivityInstitute(LoginActivityInstitute loginActivityInstitute);
}
