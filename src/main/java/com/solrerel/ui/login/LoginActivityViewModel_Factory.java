/*
 * Builds LoginActivityViewModel instances for Dagger. get() takes a LoginRepository from the held
 * provider and calls newInstance(), so every call returns a new view model. create() wraps a
 * provider in a factory, and newInstance() constructs one from a given repository.
 */
package com.solrerel.ui.login;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginActivityViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // The provider is asked at each call, so repository sharing follows its binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginActivityViewModel_Factory(repositoryProvider);
  }

  public static LoginActivityViewModel newInstance(LoginRepository repository) {
    return new LoginActivityViewModel(repository);
  }
}
