/*
 * Registers ChangePasswordFragmentTeacherViewModel with Hilt's view-model lookup in two halves.
 * BindsModule maps the class's fully qualified name to the instance, and KeyModule adds the same
 * name to the key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordFragmentTeacherViewModel_HiltModules {
  private ChangePasswordFragmentTeacherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must match exactly, or the view
     * model cannot be found by its name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.change_password.ChangePasswordFragmentTeacherViewModel")
    public abstract ViewModel binds(ChangePasswordFragmentTeacherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.change_password.ChangePasswordFragmentTeacherViewModel";
    }
  }
}
