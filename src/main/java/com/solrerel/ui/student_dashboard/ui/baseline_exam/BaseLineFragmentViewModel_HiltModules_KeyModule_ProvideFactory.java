/*
 * Wraps BaseLineFragmentViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * Every get delegates to the static provide, which null-checks the module's return value. create
 * always returns the same holder-owned instance.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLineFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseLineFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws with a message about a null from a Provides method rather
    // than returning null.
    return Preconditions.checkNotNullFromProvides(BaseLineFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers creating the factory until create is first called, and the class
   * loader makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseLineFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseLineFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
