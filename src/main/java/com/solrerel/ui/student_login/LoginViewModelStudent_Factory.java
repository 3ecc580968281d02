/*
 * Builds LoginViewModelStudent for Dagger from a single LoginRepository provider. create() wraps
 * the provider in a new factory, get() resolves it on each call, and newInstance passes the
 * repository to the constructor.
 */
package com.solrerel.ui.student_login;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelStudent_Factory implements Factory<LoginViewModelStudent> {
  /**
   * This is the only dependency, and it is resolved again for every view model that get() builds.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModelStudent_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModelStudent get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModelStudent_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModelStudent_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a LoginRepository can build the view model directly.
   */
  public static LoginViewModelStudent newInstance(LoginRepository repository) {
    return new LoginViewModelStudent(repository);
  }
}
