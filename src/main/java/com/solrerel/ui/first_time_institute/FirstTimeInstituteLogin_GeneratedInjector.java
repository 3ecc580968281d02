/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * FirstTimeInstituteLogin.
 */
package com.solrerel.ui.first_time_institute;

public interface FirstTimeInstituteLogin_GeneratedInjector {
  void injectFirstTimeInstituteLogin(FirstTimeInstituteLogin firstTimeInstituteLogin);
}
