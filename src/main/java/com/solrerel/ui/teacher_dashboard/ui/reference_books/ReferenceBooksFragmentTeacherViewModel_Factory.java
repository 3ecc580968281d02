/*
 * Builds ReferenceBooksFragmentTeacherViewModel objects for Dagger. The factory stores a Provider
 * of TeacherRepository. Each get() fetches a repository from it and forwards it to newInstance,
 * which invokes the constructor. create() wraps a given provider in a new factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceBooksFragmentTeacherViewModel_Factory implements Factory<ReferenceBooksFragmentTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ReferenceBooksFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No caching: each call yields a new view model and a new request to the provider.
   */
  @Override
  public ReferenceBooksFragmentTeacherViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReferenceBooksFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ReferenceBooksFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model straight from a repository, bypassing the provider.
   */
  public static ReferenceBooksFragmentTeacherViewModel newInstance(TeacherRepository repository) {
    return new ReferenceBooksFragmentTeacherViewModel(repository);
  }
}
