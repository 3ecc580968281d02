/*
 * A Dagger Factory that hands out the SyncResultsFragmentViewModel class name from KeyModule after
 * a null check. create returns one shared instance.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyncResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is built when InstanceHolder is first touched, and the stateless
    // factory is reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SyncResultsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SyncResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
