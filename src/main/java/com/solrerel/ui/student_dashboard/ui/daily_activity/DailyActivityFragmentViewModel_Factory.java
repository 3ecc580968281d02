/*
 * Supplies DailyActivityFragmentViewModel objects to Dagger from a stored StudentRepository
 * provider. Each call to get pulls a repository and passes it to newInstance, so no instance is
 * reused here.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyActivityFragmentViewModel_Factory implements Factory<DailyActivityFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public DailyActivityFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyActivityFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DailyActivityFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new DailyActivityFragmentViewModel_Factory(repositoryProvider);
  }

  public static DailyActivityFragmentViewModel newInstance(StudentRepository repository) {
    // Lets callers that already hold a repository build the view model without a provider.
    return new DailyActivityFragmentViewModel(repository);
  }
}
