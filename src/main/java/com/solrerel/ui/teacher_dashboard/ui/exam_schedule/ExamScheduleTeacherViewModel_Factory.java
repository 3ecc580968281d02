/*
 * Builds ExamScheduleTeacherViewModel objects on request. The constructor and create both keep a
 * TeacherRepository provider, and each get call asks that provider for a repository and passes it
 * to newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamScheduleTeacherViewModel_Factory implements Factory<ExamScheduleTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ExamScheduleTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamScheduleTeacherViewModel get() {
    // Each call makes a new view model and asks the provider again, so whether repositories are
    // shared depends on the binding.
    return newInstance(repositoryProvider.get());
  }

  public static ExamScheduleTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ExamScheduleTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * This builds the view model directly from a repository that is already in hand.
   */
  public static ExamScheduleTeacherViewModel newInstance(TeacherRepository repository) {
    return new ExamScheduleTeacherViewModel(repository);
  }
}
