/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. Calls to create all return the
 * same instance, which is kept in a nested holder class. Both get and provide pass the module's
 * result through a non-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeachersExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeachersExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method ever yields null, so a null key
    // cannot silently reach the key set.
    return Preconditions.checkNotNullFromProvides(TeachersExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeachersExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachersExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
