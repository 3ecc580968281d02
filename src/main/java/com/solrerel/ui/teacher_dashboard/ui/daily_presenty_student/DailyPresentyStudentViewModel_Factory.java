/*
 * Builds DailyPresentyStudentViewModel objects for Dagger. The factory keeps a TeacherRepository
 * provider, and each get call pulls a repository from it and hands it to the view model
 * constructor through newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyPresentyStudentViewModel_Factory implements Factory<DailyPresentyStudentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public DailyPresentyStudentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyPresentyStudentViewModel get() {
    // The provider is asked on every call, so whether instances share one repository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DailyPresentyStudentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new DailyPresentyStudentViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider and suits callers that already hold a repository.
   */
  public static DailyPresentyStudentViewModel newInstance(TeacherRepository repository) {
    return new DailyPresentyStudentViewModel(repository);
  }
}
