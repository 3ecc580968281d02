/*
 * Wraps KeyModule.provide() as a Factory<String>. get() calls the static provide(), which returns
 * the null-checked key. create() shares one stateless instance held in InstanceHolder.
 */
package com.solrerel.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The precondition throws on a null result from the @Provides method. A literal is returned,
    // so it passes.
    return Preconditions.checkNotNullFromProvides(LoginActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily and thread-safely when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
