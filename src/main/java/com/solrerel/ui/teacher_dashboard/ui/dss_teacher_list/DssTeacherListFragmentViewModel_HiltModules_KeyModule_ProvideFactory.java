/*
 * Provides the DssTeacherListFragmentViewModel key string as a Dagger Factory. get forwards to
 * provide, which calls KeyModule.provide and fails fast on null via checkNotNullFromProvides.
 * create returns one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DssTeacherListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DssTeacherListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DssTeacherListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE once, on first access through create.
   */
  private static final class InstanceHolder {
    private static final DssTeacherListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DssTeacherListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
