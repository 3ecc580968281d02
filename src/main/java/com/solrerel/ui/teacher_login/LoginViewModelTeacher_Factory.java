/*
 * Creates a new LoginViewModelTeacher on each get call, passing the LoginRepository the stored
 * provider returns at that moment.
 */
package com.solrerel.ui.teacher_login;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelTeacher_Factory implements Factory<LoginViewModelTeacher> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModelTeacher_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModelTeacher get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModelTeacher_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModelTeacher_Factory(repositoryProvider);
  }

  /**
   * Use this static path when the repository is already in hand, since it skips the provider; get
   * delegates here, so both routes build the ViewModel the same way.
   */
  public static LoginViewModelTeacher newInstance(LoginRepository repository) {
    return new LoginViewModelTeacher(repository);
  }
}
