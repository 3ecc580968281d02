/*
 * Registers SignUpTeacherViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a map keyed by a string. KeyModule adds a string to a key set. Both strings
 * are the view model's fully qualified class name.
 */
package com.solrerel.ui.signup_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpTeacherViewModel_HiltModules {
  private SignUpTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.signup_teacher.SignUpTeacherViewModel")
    public abstract ViewModel binds(SignUpTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the StringKey on BindsModule.binds above.
      return "com.solrerel.ui.signup_teacher.SignUpTeacherViewModel";
    }
  }
}
