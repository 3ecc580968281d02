/*
 * Dagger factory for the SearchTeacherFragmentViewModel key string. Both get() and provide() call
 * KeyModule.provide and route the result through checkNotNullFromProvides, which fails on null.
 * create() hands out one lazily built shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM constructs INSTANCE on first use of create(), and class initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final SearchTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
