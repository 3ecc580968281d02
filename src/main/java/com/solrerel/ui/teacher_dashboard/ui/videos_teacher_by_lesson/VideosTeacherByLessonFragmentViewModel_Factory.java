/*
 * Builds VideosTeacherByLessonFragmentViewModel instances for Dagger, pulling a TeacherRepository
 * from the injected provider each time get is called, so every call yields a new ViewModel.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosTeacherByLessonFragmentViewModel_Factory implements Factory<VideosTeacherByLessonFragmentViewModel> {
  /**
   * The provider is held instead of its value, so each get call asks it again; whether that
   * returns the same repository depends on the provider's scope.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public VideosTeacherByLessonFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosTeacherByLessonFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideosTeacherByLessonFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new VideosTeacherByLessonFragmentViewModel_Factory(repositoryProvider);
  }

  public static VideosTeacherByLessonFragmentViewModel newInstance(TeacherRepository repository) {
    return new VideosTeacherByLessonFragmentViewModel(repository);
  }
}
