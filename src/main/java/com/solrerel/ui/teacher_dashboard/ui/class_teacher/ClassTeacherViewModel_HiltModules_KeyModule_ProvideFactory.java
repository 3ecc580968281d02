/*
 * Exposes the ClassTeacherViewModel key string as a Factory that forwards to KeyModule.provide,
 * and hands out one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the @Provides method with an exception.
    return Preconditions.checkNotNullFromProvides(ClassTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy, thread-safe singleton through class initialization on the first create call.
   */
  private static final class InstanceHolder {
    private static final ClassTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
