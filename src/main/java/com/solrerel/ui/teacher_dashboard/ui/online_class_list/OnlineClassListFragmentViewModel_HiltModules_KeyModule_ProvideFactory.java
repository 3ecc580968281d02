/*
 * Supplies the KeyModule key string to Dagger as a Factory of String. get and the static provide
 * both read KeyModule.provide, and checkNotNullFromProvides throws if it returns null; create
 * hands out one shared instance, since the factory holds no state.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineClassListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineClassListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineClassListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnlineClassListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineClassListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
