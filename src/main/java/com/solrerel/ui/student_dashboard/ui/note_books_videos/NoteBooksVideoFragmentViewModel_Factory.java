/*
 * Supplies NoteBooksVideoFragmentViewModel objects to Dagger: get() reads a StudentRepository from
 * the held provider and routes it through newInstance to the constructor.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteBooksVideoFragmentViewModel_Factory implements Factory<NoteBooksVideoFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public NoteBooksVideoFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteBooksVideoFragmentViewModel get() {
    // Both get() and newInstance end in the same constructor call, so changing the view model's
    // constructor means changing newInstance too.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached here.
   */
  public static NoteBooksVideoFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new NoteBooksVideoFragmentViewModel_Factory(repositoryProvider);
  }

  public static NoteBooksVideoFragmentViewModel newInstance(StudentRepository repository) {
    return new NoteBooksVideoFragmentViewModel(repository);
  }
}
