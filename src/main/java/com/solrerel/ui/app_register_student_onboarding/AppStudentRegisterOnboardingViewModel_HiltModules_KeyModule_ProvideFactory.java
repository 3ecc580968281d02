/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the view model's key name after a non-null check. The factory keeps no state, so create()
 * returns one shared instance held in a nested holder class.
 */
package com.solrerel.ui.app_register_student_onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStudentRegisterOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppStudentRegisterOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null. The method here returns
    // a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(AppStudentRegisterOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, which gives a lazy singleton that
   * is safe across threads under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final AppStudentRegisterOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppStudentRegisterOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
