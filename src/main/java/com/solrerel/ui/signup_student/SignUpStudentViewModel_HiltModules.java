/*
 * Registers SignUpStudentViewModel with Hilt's view-model lookup. KeyModule puts the class's full
 * name into the key set, while BindsModule maps that name to the view model. Both strings have to
 * stay equal to each other and to the class's full name.
 */
package com.solrerel.ui.signup_student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpStudentViewModel_HiltModules {
  private SignUpStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below.
      return "com.solrerel.ui.signup_student.SignUpStudentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Just exposes the view model as a ViewModel; building it is left to its factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.signup_student.SignUpStudentViewModel")
    public abstract ViewModel binds(SignUpStudentViewModel vm);
  }
}
