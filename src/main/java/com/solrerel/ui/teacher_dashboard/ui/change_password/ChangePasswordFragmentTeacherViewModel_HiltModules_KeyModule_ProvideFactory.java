/*
 * Supplies the ChangePasswordFragmentTeacherViewModel key string as a Factory by delegating to
 * KeyModule.provide, and shares one stateless instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ChangePasswordFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
