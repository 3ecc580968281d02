/*
 * Exposes the KeyModule name as a Factory<String>. The create method always returns one shared
 * instance, and both get and provide return the name after a non-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineClassTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineClassTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; here it returns a fixed string.
    return Preconditions.checkNotNullFromProvides(OnlineClassTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final OnlineClassTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineClassTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
