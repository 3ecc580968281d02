/*
 * Supplies the SearchFragmentViewModel key string through a stateless Factory<String>. get()
 * forwards to the static provide(), which calls KeyModule.provide() and checks that the result is
 * not null, and create() returns the lone INSTANCE, built lazily the first time InstanceHolder
 * loads.
 */
package com.solrerel.ui.student_dashboard.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
