/*
 * Supplies SignUpStudentViewModel instances to Dagger. get takes a LoginRepository from the stored
 * provider and hands it to newInstance, creating a new view model on every call.
 */
package com.solrerel.ui.signup_student;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStudentViewModel_Factory implements Factory<SignUpStudentViewModel> {
  /**
   * Consulted on each get call. Whether the same repository object comes back every time depends
   * on that binding's scope.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public SignUpStudentViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpStudentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpStudentViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new SignUpStudentViewModel_Factory(repositoryProvider);
  }

  public static SignUpStudentViewModel newInstance(LoginRepository repository) {
    return new SignUpStudentViewModel(repository);
  }
}
