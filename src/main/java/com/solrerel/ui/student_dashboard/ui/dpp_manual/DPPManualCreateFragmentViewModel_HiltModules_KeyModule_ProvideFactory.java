/*
 * Supplies KeyModule's key string to Dagger as a Factory<String>. create returns one shared
 * instance kept in a nested holder class, which the JVM sets up on first access. Both get and the
 * static provide go through Preconditions.checkNotNullFromProvides, so a null key fails at once
 * instead of entering the key set.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DPPManualCreateFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DPPManualCreateFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DPPManualCreateFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DPPManualCreateFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPPManualCreateFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
