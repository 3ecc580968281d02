/*
 * Builds ChangePasswordFragmentTeacherViewModel for the dependency graph, taking a
 * TeacherRepository from the held provider each time get runs.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordFragmentTeacherViewModel_Factory implements Factory<ChangePasswordFragmentTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ChangePasswordFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordFragmentTeacherViewModel get() {
    // The repository is fetched per call rather than at construction, so the provider's own
    // scoping decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ChangePasswordFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory.
   */
  public static ChangePasswordFragmentTeacherViewModel newInstance(TeacherRepository repository) {
    return new ChangePasswordFragmentTeacherViewModel(repository);
  }
}
