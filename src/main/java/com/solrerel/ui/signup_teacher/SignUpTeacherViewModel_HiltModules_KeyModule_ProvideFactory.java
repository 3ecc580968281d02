/*
 * Wraps KeyModule's key string as a Dagger Factory. create returns one shared instance held by a
 * nested class. provide passes KeyModule.provide's result through checkNotNullFromProvides, which
 * rejects null.
 */
package com.solrerel.ui.signup_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder when INSTANCE is first read, which happens in create.
   */
  private static final class InstanceHolder {
    private static final SignUpTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
