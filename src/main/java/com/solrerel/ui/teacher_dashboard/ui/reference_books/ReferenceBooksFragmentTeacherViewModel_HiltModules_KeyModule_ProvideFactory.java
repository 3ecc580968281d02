/*
 * Supplies the ReferenceBooksFragmentTeacherViewModel key string to Dagger. get() and provide()
 * both take it from KeyModule.provide and throw if it is null, via checkNotNullFromProvides.
 * create() returns one shared stateless instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceBooksFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferenceBooksFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferenceBooksFragmentTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on first access to create(), and JVM class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReferenceBooksFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferenceBooksFragmentTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
