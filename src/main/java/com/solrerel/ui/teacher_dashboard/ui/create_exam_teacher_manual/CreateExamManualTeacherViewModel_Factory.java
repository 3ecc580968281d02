/*
 * Builds CreateExamManualTeacherViewModel instances for Dagger. On each call, get asks the stored
 * provider for a TeacherRepository and hands it to newInstance. Every get therefore yields a new
 * view model, while the repository's sharing depends on the provider's scope.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateExamManualTeacherViewModel_Factory implements Factory<CreateExamManualTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public CreateExamManualTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateExamManualTeacherViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateExamManualTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new CreateExamManualTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can construct the view model without creating
   * a factory.
   */
  public static CreateExamManualTeacherViewModel newInstance(TeacherRepository repository) {
    return new CreateExamManualTeacherViewModel(repository);
  }
}
