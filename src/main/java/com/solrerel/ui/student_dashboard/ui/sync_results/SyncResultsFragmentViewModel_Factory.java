/*
 * Creates SyncResultsFragmentViewModel objects for Dagger from a StudentRepository provider. get
 * resolves the provider and delegates to newInstance, which runs the constructor.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncResultsFragmentViewModel_Factory implements Factory<SyncResultsFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public SyncResultsFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncResultsFragmentViewModel get() {
    // Each get resolves the repository again and returns a new view model; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static SyncResultsFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new SyncResultsFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the view model without going through a
   * provider.
   */
  public static SyncResultsFragmentViewModel newInstance(StudentRepository repository) {
    return new SyncResultsFragmentViewModel(repository);
  }
}
