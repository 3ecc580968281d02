/*
 * Creates ForgotPasswordActivityViewModel objects for Dagger from a Provider of LoginRepository.
 * Each get() asks the provider for a repository and passes it to newInstance(). create() wraps a
 * provider in a factory, and newInstance() serves callers that already hold a repository.
 */
package com.solrerel.ui.forgot_password;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordActivityViewModel_Factory implements Factory<ForgotPasswordActivityViewModel> {
  /**
   * This field is set once in the constructor and read on every get().
   */
  private final Provider<LoginRepository> repositoryProvider;

  public ForgotPasswordActivityViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordActivityViewModel get() {
    // The repository is fetched per call rather than at construction, so binding scope decides
    // sharing.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordActivityViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new ForgotPasswordActivityViewModel_Factory(repositoryProvider);
  }

  public static ForgotPasswordActivityViewModel newInstance(LoginRepository repository) {
    return new ForgotPasswordActivityViewModel(repository);
  }
}
