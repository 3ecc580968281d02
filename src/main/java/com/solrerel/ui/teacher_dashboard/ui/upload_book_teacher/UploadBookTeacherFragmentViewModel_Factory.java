/*
 * Produces UploadBookTeacherFragmentViewModel objects for Dagger. The factory keeps only a
 * Provider<TeacherRepository>. Each get() resolves that Provider and forwards the repository to
 * the view model's constructor by way of the static newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadBookTeacherFragmentViewModel_Factory implements Factory<UploadBookTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public UploadBookTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadBookTeacherFragmentViewModel get() {
    // Going through newInstance keeps a single construction path, shared by this instance method
    // and by callers that already hold a repository.
    return newInstance(repositoryProvider.get());
  }

  public static UploadBookTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new UploadBookTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static UploadBookTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new UploadBookTeacherFragmentViewModel(repository);
  }
}
