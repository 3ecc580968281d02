/*
 * Builds UploadedBookListViewModel instances for Dagger. Each call to get pulls a
 * TeacherRepository from the held provider and passes it to the view model constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadedBookListViewModel_Factory implements Factory<UploadedBookListViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public UploadedBookListViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadedBookListViewModel get() {
    // Every call looks up the repository again and returns a new view model, because this factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static UploadedBookListViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new UploadedBookListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static UploadedBookListViewModel newInstance(TeacherRepository repository) {
    return new UploadedBookListViewModel(repository);
  }
}
