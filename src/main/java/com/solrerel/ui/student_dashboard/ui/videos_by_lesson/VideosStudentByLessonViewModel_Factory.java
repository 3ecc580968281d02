/*
 * Builds VideosStudentByLessonViewModel instances for Dagger. create wraps a StudentRepository
 * provider. get resolves it and calls newInstance, which invokes the constructor.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_lesson;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosStudentByLessonViewModel_Factory implements Factory<VideosStudentByLessonViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public VideosStudentByLessonViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosStudentByLessonViewModel get() {
    // Returns a new view model per call; whether the repository is reused depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static VideosStudentByLessonViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new VideosStudentByLessonViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already available.
   */
  public static VideosStudentByLessonViewModel newInstance(StudentRepository repository) {
    return new VideosStudentByLessonViewModel(repository);
  }
}
