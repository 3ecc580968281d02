/*
 * Builds TeacherDashboardViewModel objects for Dagger from two providers, one for
 * TeacherRepository and one for LoginRepository. The static create method only stores the
 * providers. Each get() call asks both providers for a value and passes them to newInstance, so
 * every call constructs a new view model. Code that already holds both repositories can call
 * newInstance directly and skip the providers.
 */
package com.solrerel.ui.teacher_dashboard.ui;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDashboardViewModel_Factory implements Factory<TeacherDashboardViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  private final Provider<LoginRepository> repositoryLoginProvider;

  public TeacherDashboardViewModel_Factory(Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryLoginProvider = repositoryLoginProvider;
  }

  @Override
  public TeacherDashboardViewModel get() {
    // The providers are asked only here, not in the constructor, so the repositories are not
    // looked up until a view model is requested.
    return newInstance(repositoryProvider.get(), repositoryLoginProvider.get());
  }

  public static TeacherDashboardViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    return new TeacherDashboardViewModel_Factory(repositoryProvider, repositoryLoginProvider);
  }

  public static TeacherDashboardViewModel newInstance(TeacherRepository repository,
      LoginRepository repositoryLogin) {
    // The TeacherRepository goes first and the LoginRepository second, matching the constructor's
    // parameter order.
    return new TeacherDashboardViewModel(repository, repositoryLogin);
  }
}
