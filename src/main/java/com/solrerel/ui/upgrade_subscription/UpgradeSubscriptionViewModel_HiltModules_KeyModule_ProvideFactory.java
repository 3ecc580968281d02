/*
 * Serves UpgradeSubscriptionViewModel's key string through a Factory, with create returning one
 * shared instance built on first use.
 */
package com.solrerel.ui.upgrade_subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from KeyModule.provide by throwing an exception.
    return Preconditions.checkNotNullFromProvides(UpgradeSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
