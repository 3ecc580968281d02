/*
 * Registers LoginViewModelParent with Hilt. BindsModule binds it into the
 * HiltViewModelMap-qualified ViewModel map under its fully qualified class name. KeyModule puts
 * that same name into the key set. Both strings must track the class's qualified name if it moves
 * or is renamed.
 */
package com.solrerel.ui.parent_login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModelParent_HiltModules {
  /**
   * The private constructor leaves this outer class as a holder for the two modules only.
   */
  private LoginViewModelParent_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger provides the concrete view model, built through its injectable constructor, as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.parent_login.LoginViewModelParent")
    public abstract ViewModel binds(LoginViewModelParent vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger reads the key without creating a KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.parent_login.LoginViewModelParent";
    }
  }
}
