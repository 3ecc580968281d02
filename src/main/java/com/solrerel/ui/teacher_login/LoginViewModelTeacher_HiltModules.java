/*
 * Hooks LoginViewModelTeacher into Hilt's ViewModel lookup: BindsModule contributes the instance
 * to a map keyed by the class's full name, and KeyModule contributes that name to a separate key
 * set.
 */
package com.solrerel.ui.teacher_login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModelTeacher_HiltModules {
  private LoginViewModelTeacher_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_login.LoginViewModelTeacher")
    public abstract ViewModel binds(LoginViewModelTeacher vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_login.LoginViewModelTeacher";
    }
  }
}
