/*
 * Registers ForgotPasswordActivityViewModel with Hilt. BindsModule places it in the
 * HiltViewModelMap-qualified ViewModel map under its fully qualified class name. KeyModule
 * contributes that name to the key set. Both strings must equal the class's qualified name, so
 * renaming or moving the class means updating both.
 */
package com.solrerel.ui.forgot_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordActivityViewModel_HiltModules {
  /**
   * The private constructor makes the outer class a container only.
   */
  private ForgotPasswordActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding carries no body. Dagger supplies the view model from its injectable constructor,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.forgot_password.ForgotPasswordActivityViewModel")
    public abstract ViewModel binds(ForgotPasswordActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static, so Dagger can call it without creating a KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.forgot_password.ForgotPasswordActivityViewModel";
    }
  }
}
