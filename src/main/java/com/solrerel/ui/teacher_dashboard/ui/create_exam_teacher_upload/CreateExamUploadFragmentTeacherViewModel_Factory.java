/*
 * Supplies CreateExamUploadFragmentTeacherViewModel objects to Dagger: get() takes a
 * TeacherRepository from the stored provider and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateExamUploadFragmentTeacherViewModel_Factory implements Factory<CreateExamUploadFragmentTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public CreateExamUploadFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateExamUploadFragmentTeacherViewModel get() {
    // The provider is asked again on each call, so every get() builds a new view model. Whether
    // the repository itself is shared depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CreateExamUploadFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new CreateExamUploadFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  public static CreateExamUploadFragmentTeacherViewModel newInstance(
      TeacherRepository repository) {
    return new CreateExamUploadFragmentTeacherViewModel(repository);
  }
}
