/*
 * Exposes the KeyModule name as a Factory<String>. The create method always returns one shared
 * instance, and both get and provide return the name after a non-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelTeacher_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModelTeacher_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module returns null; here it returns a fixed string.
    return Preconditions.checkNotNullFromProvides(HomeViewModelTeacher_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE on first use by create.
   */
  private static final class InstanceHolder {
    private static final HomeViewModelTeacher_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelTeacher_HiltModules_KeyModule_ProvideFactory();
  }
}
