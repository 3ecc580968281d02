/*
 * Builds VideosTeacherFragmentViewModel instances for Dagger. Each call to get pulls a
 * TeacherRepository from the held provider and passes it to the view model constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosTeacherFragmentViewModel_Factory implements Factory<VideosTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public VideosTeacherFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosTeacherFragmentViewModel get() {
    // Every call looks up the repository again and returns a new view model, because this factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static VideosTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new VideosTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider entirely.
   */
  public static VideosTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new VideosTeacherFragmentViewModel(repository);
  }
}
