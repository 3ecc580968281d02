/*
 * Exposes KeyModule's class-name string through a Dagger Factory. get delegates to the static
 * provide, which runs the module's result through checkNotNullFromProvides and throws if it is
 * null. create hands back one lazily built, shared instance.
 */
package com.solrerel.ui.student_dashboard.ui.change_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The same instance is returned every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordStudentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class first initializes, which Java does once and thread-safely on
     * first access.
     */
    private static final ChangePasswordStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordStudentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
