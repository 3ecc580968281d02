/*
 * Presents the KeyModule class-name string to Dagger as a Factory. get calls provide, and provide
 * runs the module method through a null check that throws on null. create returns a single shared
 * instance.
 */
package com.solrerel.ui.student_dashboard.ui.books;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooksFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class loads only when create first touches INSTANCE, which makes the singleton lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final BooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooksFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
