/*
 * A Dagger Factory for KeyModule's key string that holds no state. Both get and provide return the
 * string after checkNotNullFromProvides, which throws if it is null.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same lazily created holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyActivityFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
