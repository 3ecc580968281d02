/*
 * Exposes KeyModule's view-model name as a Dagger Factory, sharing one stateless instance through
 * a lazily loaded holder class.
 */
package com.solrerel.ui.student_dashboard.ui.my_class;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MyClassViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
