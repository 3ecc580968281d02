/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Because the factory has no fields, create
 * returns a single shared instance that InstanceHolder initialises on first use.
 */
package com.solrerel.ui.renew_subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module's provide method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RenewSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
