/*
 * Dagger factory for the TeacherProfileViewModel key string. get() and provide() both read
 * KeyModule.provide and reject a null through checkNotNullFromProvides. create() returns a single
 * lazily built instance, since the factory keeps no state.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeacherProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this class, with thread-safe
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
