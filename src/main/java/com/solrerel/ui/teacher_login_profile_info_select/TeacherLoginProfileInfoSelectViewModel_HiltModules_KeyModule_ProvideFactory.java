/*
 * Wraps KeyModule.provide for TeacherLoginProfileInfoSelectViewModel in a Factory of String, and
 * create hands back one lazily built shared instance.
 */
package com.solrerel.ui.teacher_login_profile_info_select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherLoginProfileInfoSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherLoginProfileInfoSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide triggers an exception here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(TeacherLoginProfileInfoSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeacherLoginProfileInfoSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherLoginProfileInfoSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
