/*
 * Builds VideosAdminFragmentViewModel instances for Dagger. Each call to get pulls a
 * TeacherRepository from the held provider and passes it to the view model constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosAdminFragmentViewModel_Factory implements Factory<VideosAdminFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public VideosAdminFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosAdminFragmentViewModel get() {
    // Every call looks up the repository again and returns a new view model, because this factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static VideosAdminFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new VideosAdminFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static VideosAdminFragmentViewModel newInstance(TeacherRepository repository) {
    return new VideosAdminFragmentViewModel(repository);
  }
}
