/*
 * Exposes the name from KeyModule as a Factory<String>. The create method always returns one
 * shared instance, and both get and provide return the name after a non-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here it returns a fixed
    // string.
    return Preconditions.checkNotNullFromProvides(ExamInformationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
