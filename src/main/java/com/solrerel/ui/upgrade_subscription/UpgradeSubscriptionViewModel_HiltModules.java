/*
 * Registers UpgradeSubscriptionViewModel with Hilt: BindsModule binds the instance into the
 * ViewModel map under its full class name, and KeyModule lists that name in the key set.
 */
package com.solrerel.ui.upgrade_subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeSubscriptionViewModel_HiltModules {
  private UpgradeSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.upgrade_subscription.UpgradeSubscriptionViewModel")
    public abstract ViewModel binds(UpgradeSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.upgrade_subscription.UpgradeSubscriptionViewModel";
    }
  }
}
