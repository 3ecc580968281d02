/*
 * Makes LoginViewModelParent instances for Dagger. get() draws a LoginRepository from the held
 * provider and passes it to newInstance(), giving a new view model each time. create() wraps a
 * provider in a factory, and newInstance() builds from a ready repository.
 */
package com.solrerel.ui.parent_login;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelParent_Factory implements Factory<LoginViewModelParent> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModelParent_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModelParent get() {
    // The repository is resolved on each call, so its scope comes from the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModelParent_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModelParent_Factory(repositoryProvider);
  }

  public static LoginViewModelParent newInstance(LoginRepository repository) {
    return new LoginViewModelParent(repository);
  }
}
