/*
 * Wraps KeyModule.provide as a Factory of the ClassPlanViewModel key string, with one shared
 * instance returned by create.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provide method yields null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ClassPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first use, giving a lazy singleton without locking.
   */
  private static final class InstanceHolder {
    private static final ClassPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
