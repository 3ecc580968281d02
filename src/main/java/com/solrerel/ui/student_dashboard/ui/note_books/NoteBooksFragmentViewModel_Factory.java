/*
 * Creates NoteBooksFragmentViewModel objects for Dagger by pulling a StudentRepository from the
 * stored provider and handing it to the constructor. The static newInstance lets callers build one
 * directly when they already hold a repository.
 */
package com.solrerel.ui.student_dashboard.ui.note_books;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteBooksFragmentViewModel_Factory implements Factory<NoteBooksFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public NoteBooksFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteBooksFragmentViewModel get() {
    // The provider is asked on every get(), so a new view model is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static NoteBooksFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new NoteBooksFragmentViewModel_Factory(repositoryProvider);
  }

  public static NoteBooksFragmentViewModel newInstance(StudentRepository repository) {
    return new NoteBooksFragmentViewModel(repository);
  }
}
