/*
 * Builds BooksFragmentViewModel instances for Dagger. The factory keeps a StudentRepository
 * provider, get fetches one repository per call, and newInstance passes it to the view model
 * constructor. create and the public constructor produce equivalent factories.
 */
package com.solrerel.ui.student_dashboard.ui.books;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksFragmentViewModel_Factory implements Factory<BooksFragmentViewModel> {
  /**
   * A provider is held instead of a repository so that resolution happens on each get.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public BooksFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BooksFragmentViewModel get() {
    // No instance is remembered between calls, so repeated gets yield distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static BooksFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new BooksFragmentViewModel_Factory(repositoryProvider);
  }

  public static BooksFragmentViewModel newInstance(StudentRepository repository) {
    return new BooksFragmentViewModel(repository);
  }
}
