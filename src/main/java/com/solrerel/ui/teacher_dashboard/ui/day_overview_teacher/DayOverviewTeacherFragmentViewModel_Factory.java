/*
 * Builds DayOverviewTeacherFragmentViewModel objects for Dagger. The factory stores a
 * TeacherRepository provider and, on each get, fetches a repository and forwards it to the view
 * model constructor through newInstance. The static create and newInstance let callers build
 * either the factory or a view model without an object in hand.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOverviewTeacherFragmentViewModel_Factory implements Factory<DayOverviewTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public DayOverviewTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOverviewTeacherFragmentViewModel get() {
    // The provider is asked each time, so whether view models share a repository depends on that
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DayOverviewTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new DayOverviewTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * This path bypasses the provider and suits callers that already hold a repository.
   */
  public static DayOverviewTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new DayOverviewTeacherFragmentViewModel(repository);
  }
}
