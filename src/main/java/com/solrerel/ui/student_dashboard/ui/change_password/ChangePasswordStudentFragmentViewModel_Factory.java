/*
 * Builds ChangePasswordStudentFragmentViewModel instances for Dagger. The factory stores a
 * StudentRepository provider, and get asks it for a repository each time before calling
 * newInstance. newInstance is the only code here that calls the view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.change_password;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordStudentFragmentViewModel_Factory implements Factory<ChangePasswordStudentFragmentViewModel> {
  /**
   * The repository is not fetched at construction, so building the factory costs nothing until get
   * is called.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public ChangePasswordStudentFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordStudentFragmentViewModel get() {
    // Nothing is cached, so each call gives a new view model backed by whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordStudentFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new ChangePasswordStudentFragmentViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordStudentFragmentViewModel newInstance(StudentRepository repository) {
    return new ChangePasswordStudentFragmentViewModel(repository);
  }
}
