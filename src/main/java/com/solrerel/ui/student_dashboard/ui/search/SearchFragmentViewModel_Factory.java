/*
 * Produces SearchFragmentViewModel instances for Dagger. The factory keeps only a
 * StudentRepository provider, and get() asks it for a repository on every call and passes it to
 * newInstance(), which calls the view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.search;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentViewModel_Factory implements Factory<SearchFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public SearchFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchFragmentViewModel get() {
    // Nothing is cached here, so every get() returns a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static SearchFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new SearchFragmentViewModel_Factory(repositoryProvider);
  }

  public static SearchFragmentViewModel newInstance(StudentRepository repository) {
    return new SearchFragmentViewModel(repository);
  }
}
