/*
 * Registers AppStudentRegisterOnboardingViewModel with Hilt through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap-qualified map of ViewModel, keyed by
 * its fully qualified class name. KeyModule adds that same name to the key set. The two strings
 * are identical and must stay in step with the class's real name.
 */
package com.solrerel.ui.app_register_student_onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppStudentRegisterOnboardingViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a namespace only, with no instances.
   */
  private AppStudentRegisterOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboardingViewModel")
    public abstract ViewModel binds(AppStudentRegisterOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboardingViewModel";
    }
  }
}
