/*
 * Presents ExamInformationFragmentViewModel's key string to Dagger as a Factory<String>. create
 * returns a single instance held in InstanceHolder, which the JVM initializes on first access.
 * Both get and provide call KeyModule.provide through checkNotNullFromProvides, so a null result
 * throws instead of being added to the key set.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamInformationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamInformationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
