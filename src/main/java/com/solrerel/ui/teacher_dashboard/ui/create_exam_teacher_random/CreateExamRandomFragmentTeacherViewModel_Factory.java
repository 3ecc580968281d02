/*
 * Builds CreateExamRandomFragmentTeacherViewModel instances for Dagger. Each get call asks the
 * stored provider for a TeacherRepository and passes it to newInstance. Every call therefore
 * constructs a new view model, while whether the repository is shared depends on the provider's
 * scope.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateExamRandomFragmentTeacherViewModel_Factory implements Factory<CreateExamRandomFragmentTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public CreateExamRandomFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateExamRandomFragmentTeacherViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateExamRandomFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new CreateExamRandomFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a TeacherRepository can build the view model directly
   * without any factory object.
   */
  public static CreateExamRandomFragmentTeacherViewModel newInstance(TeacherRepository repository) {
    return new CreateExamRandomFragmentTeacherViewModel(repository);
  }
}
