/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that returns the login view model's
 * class-name key. create() returns one shared instance, and provide() rejects a null module
 * result.
 */
package com.solrerel.ui.student_login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelStudent_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModelStudent_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, giving lazy creation of the single instance
    // without synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelStudent_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginViewModelStudent_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModelStudent_HiltModules_KeyModule_ProvideFactory();
  }
}
