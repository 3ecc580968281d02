/*
 * Builds UploadVideoTeacherViewModel instances for Dagger. Each call to get pulls a
 * TeacherRepository from the held provider and passes it to the view model constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoTeacherViewModel_Factory implements Factory<UploadVideoTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public UploadVideoTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadVideoTeacherViewModel get() {
    // Every call looks up the repository again and returns a new view model, because this factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static UploadVideoTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new UploadVideoTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static UploadVideoTeacherViewModel newInstance(TeacherRepository repository) {
    return new UploadVideoTeacherViewModel(repository);
  }
}
