/*
 * Builds SignUpTeacherViewModel instances for Dagger. get asks the stored provider for a
 * LoginRepository and passes it to newInstance, so each call yields a new view model.
 */
package com.solrerel.ui.signup_teacher;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpTeacherViewModel_Factory implements Factory<SignUpTeacherViewModel> {
  /**
   * Queried on each get call rather than when the factory is constructed.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public SignUpTeacherViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpTeacherViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpTeacherViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new SignUpTeacherViewModel_Factory(repositoryProvider);
  }

  public static SignUpTeacherViewModel newInstance(LoginRepository repository) {
    return new SignUpTeacherViewModel(repository);
  }
}
