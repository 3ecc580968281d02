/*
 * Exposes LoginViewModelTeacher's key string as a Factory, and create returns one shared instance
 * because the factory holds no state.
 */
package com.solrerel.ui.teacher_login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelTeacher_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModelTeacher_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception instead of passing on a null key from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(LoginViewModelTeacher_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginViewModelTeacher_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModelTeacher_HiltModules_KeyModule_ProvideFactory();
  }
}
