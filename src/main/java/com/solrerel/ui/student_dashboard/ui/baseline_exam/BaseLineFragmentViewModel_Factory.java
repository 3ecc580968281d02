/*
 * Builds BaseLineFragmentViewModel instances for Dagger. A factory made by create or the
 * constructor keeps a StudentRepository provider. get draws one repository from it per call and
 * hands it to newInstance, which constructs the view model.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseLineFragmentViewModel_Factory implements Factory<BaseLineFragmentViewModel> {
  /**
   * Held rather than resolved at once, so repository creation waits until a view model is actually
   * requested.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public BaseLineFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLineFragmentViewModel get() {
    // Each get produces a fresh view model, because this code does no scoping.
    return newInstance(repositoryProvider.get());
  }

  public static BaseLineFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new BaseLineFragmentViewModel_Factory(repositoryProvider);
  }

  public static BaseLineFragmentViewModel newInstance(StudentRepository repository) {
    return new BaseLineFragmentViewModel(repository);
  }
}
