/*
 * Exposes the ReferenceBooksViewModel key string to Dagger as a Factory<String>. get() and the
 * static provide() both call KeyModule.provide() and reject a null result through
 * checkNotNullFromProvides, and create() returns the single shared instance held in
 * InstanceHolder.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferenceBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferenceBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferenceBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferenceBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
