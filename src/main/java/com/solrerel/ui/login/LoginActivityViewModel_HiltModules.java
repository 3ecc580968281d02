/*
 * Registers LoginActivityViewModel with Hilt. BindsModule maps its fully qualified class name to
 * the view model in the HiltViewModelMap-qualified ViewModel map. KeyModule adds the same name to
 * the key set. Both literals must keep matching the class's qualified name.
 */
package com.solrerel.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginActivityViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated.
   */
  private LoginActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this abstract binding with the view model built from its injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.login.LoginActivityViewModel")
    public abstract ViewModel binds(LoginActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so no KeyModule instance is needed to supply the key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.login.LoginActivityViewModel";
    }
  }
}
