/*
 * Builds StudentProfileViewModel objects for Dagger from two providers, one for a
 * StudentRepository and one for a LoginRepository. get() pulls one instance from each and passes
 * them to newInstance() in that order, which matches the view model constructor's parameters, and
 * create() only stores the providers.
 */
package com.solrerel.ui.student_dashboard.ui.student_profile;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentProfileViewModel_Factory implements Factory<StudentProfileViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  /**
   * Supplies the LoginRepository that becomes the second constructor argument.
   */
  private final Provider<LoginRepository> repositoryLProvider;

  public StudentProfileViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryLProvider = repositoryLProvider;
  }

  @Override
  public StudentProfileViewModel get() {
    // Both providers are queried on each call, so every get() yields a new view model built from
    // whatever each provider returns at that moment.
    return newInstance(repositoryProvider.get(), repositoryLProvider.get());
  }

  public static StudentProfileViewModel_Factory create(Provider<StudentRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLProvider) {
    return new StudentProfileViewModel_Factory(repositoryProvider, repositoryLProvider);
  }

  public static StudentProfileViewModel newInstance(StudentRepository repository,
      LoginRepository repositoryL) {
    return new StudentProfileViewModel(repository, repositoryL);
  }
}
