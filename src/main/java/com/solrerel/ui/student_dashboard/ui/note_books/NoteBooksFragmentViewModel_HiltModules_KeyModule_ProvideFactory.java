/*
 * Wraps KeyModule's name string in a Dagger Factory. create() always returns the single shared
 * instance, which is safe to share because it holds no state.
 */
package com.solrerel.ui.student_dashboard.ui.note_books;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteBooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoteBooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises an exception here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(NoteBooksFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class loads, and builds INSTANCE, only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NoteBooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteBooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
