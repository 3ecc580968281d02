/*
 * Wraps KeyModule's name string in a Dagger Factory whose single instance lives in a lazily
 * initialized nested holder.
 */
package com.solrerel.ui.student_dashboard.ui.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotesStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule returns null, keeping nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(NotesStudentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class, and the INSTANCE it holds, is initialized only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final NotesStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
