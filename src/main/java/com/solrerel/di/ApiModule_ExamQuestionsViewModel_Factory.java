/*
 * Builds an ApiModule.ExamQuestionsViewModel by asking the injected provider for a repository and
 * passing it to the view model's constructor.
 */
package com.solrerel.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ExamQuestionsViewModel_Factory implements Factory<ApiModule.ExamQuestionsViewModel> {
  private final Provider<ApiModule.ExamQuestionsRepository> repositoryProvider;

  public ApiModule_ExamQuestionsViewModel_Factory(
      Provider<ApiModule.ExamQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiModule.ExamQuestionsViewModel get() {
    // The provider is queried again on every get(), so each call yields a new view model; whether
    // they share one repository depends on how that provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ApiModule_ExamQuestionsViewModel_Factory create(
      Provider<ApiModule.ExamQuestionsRepository> repositoryProvider) {
    return new ApiModule_ExamQuestionsViewModel_Factory(repositoryProvider);
  }

  public static ApiModule.ExamQuestionsViewModel newInstance(
      ApiModule.ExamQuestionsRepository repository) {
    return new ApiModule.ExamQuestionsViewModel(repository);
  }
}
