/*
 * Produces VideosFragmentViewModel instances for Dagger. get fetches a StudentRepository from the
 * stored provider and passes it to newInstance.
 */
package com.solrerel.ui.student_dashboard.ui.videos;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosFragmentViewModel_Factory implements Factory<VideosFragmentViewModel> {
  /**
   * Kept as a Provider rather than a repository, so the lookup waits until get is called.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public VideosFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideosFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new VideosFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, for code that already has the repository in hand.
   */
  public static VideosFragmentViewModel newInstance(StudentRepository repository) {
    return new VideosFragmentViewModel(repository);
  }
}
