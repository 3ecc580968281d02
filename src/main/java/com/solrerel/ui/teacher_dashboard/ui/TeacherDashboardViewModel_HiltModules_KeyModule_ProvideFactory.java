/*
 * Wraps KeyModule.provide as a Dagger Factory of the TeacherDashboardViewModel key string. Both
 * get() and the static provide() return that string after a not-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeacherDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create() first reads it, so every create() call
   * returns the same instance.
   */
  private static final class InstanceHolder {
    private static final TeacherDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
