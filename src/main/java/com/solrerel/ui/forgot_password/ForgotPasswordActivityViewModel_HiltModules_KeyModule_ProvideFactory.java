/*
 * Adapts KeyModule.provide() to Dagger's Factory<String>. get() delegates to the static provide(),
 * which null-checks the constant key. The class has no fields, so create() always returns the one
 * instance built in InstanceHolder.
 */
package com.solrerel.ui.forgot_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The precondition throws if the @Provides method returns null. A string literal is returned,
    // so the check never fails.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when InstanceHolder is first touched, so the singleton is lazy
   * and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
