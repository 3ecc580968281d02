/*
 * Exposes the view model key string as a Dagger Factory. get delegates to provide, which calls
 * KeyModule.provide and passes the result through checkNotNullFromProvides, so a null key fails at
 * once. create always hands back one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyPresentyStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyPresentyStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyPresentyStudentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With the holder idiom, the single instance is built on the first create call, and JVM class
   * initialization builds it only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final DailyPresentyStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyPresentyStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
