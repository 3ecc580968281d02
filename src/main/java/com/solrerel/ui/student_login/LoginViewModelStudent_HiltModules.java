/*
 * Registers LoginViewModelStudent with Hilt's view-model lookup. BindsModule maps the view model
 * under its class name, and KeyModule adds the same name to the key set.
 */
package com.solrerel.ui.student_login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModelStudent_HiltModules {
  /**
   * The private constructor prevents instantiation, because the class only holds the nested
   * modules.
   */
  private LoginViewModelStudent_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_login.LoginViewModelStudent")
    public abstract ViewModel binds(LoginViewModelStudent vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_login.LoginViewModelStudent";
    }
  }
}
