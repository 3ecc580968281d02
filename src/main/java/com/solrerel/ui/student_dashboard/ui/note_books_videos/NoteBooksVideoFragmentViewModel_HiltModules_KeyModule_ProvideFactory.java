/*
 * Gives Dagger a Factory for KeyModule's view-model name string, with a single shared instance
 * held in a lazily initialized nested class.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteBooksVideoFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoteBooksVideoFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the provided value and throws on null, so the key set only ever receives this string.
    return Preconditions.checkNotNullFromProvides(NoteBooksVideoFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder only on first use from create(), so the instance is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final NoteBooksVideoFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteBooksVideoFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
