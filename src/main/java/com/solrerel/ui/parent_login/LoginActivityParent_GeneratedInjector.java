/*
 * Declares the Hilt member-injection entry point that fills the injected fields of a
 * LoginActivityParent.
 */
package com.solrerel.ui.parent_login;

public interface LoginActivityParent_GeneratedInjector {
  void injectLoginActivityParent(LoginActivityParent loginActivityParent);
}
