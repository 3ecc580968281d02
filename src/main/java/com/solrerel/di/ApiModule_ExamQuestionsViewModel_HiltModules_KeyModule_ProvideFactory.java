/*
 * Exposes the view model key from KeyModule.provide() as a Factory, with create() always returning
 * the same stateless factory object.
 */
package com.solrerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApiModule_ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(ApiModule_ExamQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiModule_ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
