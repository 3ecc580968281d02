/*
 * Creates ReferenceBooksViewModel objects for Dagger from a StudentRepository provider. get()
 * fetches a repository from the provider on each call and hands it to newInstance(), while
 * create() only stores the provider.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceBooksViewModel_Factory implements Factory<ReferenceBooksViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public ReferenceBooksViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferenceBooksViewModel get() {
    // Each call builds a new view model, and because the repository is fetched again, whether it
    // is shared follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ReferenceBooksViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new ReferenceBooksViewModel_Factory(repositoryProvider);
  }

  public static ReferenceBooksViewModel newInstance(StudentRepository repository) {
    return new ReferenceBooksViewModel(repository);
  }
}
