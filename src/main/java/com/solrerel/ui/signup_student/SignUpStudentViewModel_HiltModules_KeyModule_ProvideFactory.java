/*
 * Adapts KeyModule.provide into a Dagger Factory of String. Having no state, the factory is handed
 * out as one shared instance from InstanceHolder, created on first use.
 */
package com.solrerel.ui.signup_student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises a NullPointerException if the module's provide method yields null.
    return Preconditions.checkNotNullFromProvides(SignUpStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
