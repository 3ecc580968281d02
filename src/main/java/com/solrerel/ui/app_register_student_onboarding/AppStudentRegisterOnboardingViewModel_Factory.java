/*
 * Supplies AppStudentRegisterOnboardingViewModel instances to Dagger. get() pulls a
 * LoginRepository from the stored Provider and hands it to newInstance, so each call builds a
 * fresh view model. create() wraps a provider in a factory, and newInstance() builds directly from
 * a repository already in hand.
 */
package com.solrerel.ui.app_register_student_onboarding;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStudentRegisterOnboardingViewModel_Factory implements Factory<AppStudentRegisterOnboardingViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public AppStudentRegisterOnboardingViewModel_Factory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppStudentRegisterOnboardingViewModel get() {
    // The repository is resolved here, at call time, so the provider's own scope decides whether
    // view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  /**
   * A new factory object is made on each call; nothing is cached.
   */
  public static AppStudentRegisterOnboardingViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new AppStudentRegisterOnboardingViewModel_Factory(repositoryProvider);
  }

  public static AppStudentRegisterOnboardingViewModel newInstance(LoginRepository repository) {
    return new AppStudentRegisterOnboardingViewModel(repository);
  }
}
