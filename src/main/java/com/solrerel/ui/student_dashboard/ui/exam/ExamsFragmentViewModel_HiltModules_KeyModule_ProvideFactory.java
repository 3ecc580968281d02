/*
 * Wraps KeyModule.provide as a Factory<String> for ExamsFragmentViewModel's key. create hands back
 * one shared instance from a nested holder class that the JVM initializes on first use. Every
 * value passes through checkNotNullFromProvides, so a null key throws at once.
 */
package com.solrerel.ui.student_dashboard.ui.exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
