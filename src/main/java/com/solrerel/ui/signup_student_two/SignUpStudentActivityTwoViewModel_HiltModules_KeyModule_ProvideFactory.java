/*
 * Turns KeyModule.provide into a Dagger Factory of String. With no fields to hold, the factory is
 * shared: create returns the single instance that InstanceHolder builds on first access.
 */
package com.solrerel.ui.signup_student_two;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpStudentActivityTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpStudentActivityTwoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(SignUpStudentActivityTwoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpStudentActivityTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpStudentActivityTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
