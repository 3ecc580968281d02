/*
 * Presents KeyModule.provide() as a Factory<String>. get() delegates to the static provide(),
 * which null-checks the key literal. create() hands out one shared stateless instance kept in
 * InstanceHolder.
 */
package com.solrerel.ui.parent_login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelParent_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModelParent_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if the @Provides method yields null. A literal is returned here, so it
    // passes.
    return Preconditions.checkNotNullFromProvides(LoginViewModelParent_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on the first create(), lazily and thread-safely, by the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LoginViewModelParent_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModelParent_HiltModules_KeyModule_ProvideFactory();
  }
}
