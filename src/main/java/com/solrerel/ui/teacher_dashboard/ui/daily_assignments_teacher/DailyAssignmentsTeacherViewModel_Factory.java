/*
 * Supplies DailyAssignmentsTeacherViewModel objects to Dagger: get() takes a TeacherRepository
 * from the stored provider and hands it to newInstance, which runs the view model's constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyAssignmentsTeacherViewModel_Factory implements Factory<DailyAssignmentsTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public DailyAssignmentsTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyAssignmentsTeacherViewModel get() {
    // Each call reads the provider again and builds a fresh view model, so callers needing one
    // shared instance must rely on scoping elsewhere.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create() and the public constructor do the same thing. Both only store the given provider and
   * do not call it until get().
   */
  public static DailyAssignmentsTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new DailyAssignmentsTeacherViewModel_Factory(repositoryProvider);
  }

  public static DailyAssignmentsTeacherViewModel newInstance(TeacherRepository repository) {
    return new DailyAssignmentsTeacherViewModel(repository);
  }
}
