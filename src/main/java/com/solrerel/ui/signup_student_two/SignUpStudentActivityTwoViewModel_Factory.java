/*
 * Supplies SignUpStudentActivityTwoViewModel instances to Dagger. Each get call fetches a
 * LoginRepository from the stored provider and feeds it to newInstance, so each call produces a
 * distinct view model rather than a cached one.
 */
package com.solrerel.ui.signup_student_two;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStudentActivityTwoViewModel_Factory implements Factory<SignUpStudentActivityTwoViewModel> {
  /**
   * Asked for a repository on every get call. Sharing between view models depends on how the
   * LoginRepository binding is scoped.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public SignUpStudentActivityTwoViewModel_Factory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpStudentActivityTwoViewModel get() {
    // The repository is resolved at construction time, never later.
    return newInstance(repositoryProvider.get());
  }

  public static SignUpStudentActivityTwoViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new SignUpStudentActivityTwoViewModel_Factory(repositoryProvider);
  }

  public static SignUpStudentActivityTwoViewModel newInstance(LoginRepository repository) {
    return new SignUpStudentActivityTwoViewModel(repository);
  }
}
