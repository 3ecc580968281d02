/*
 * Supplies DailyAssignmentTeacherAddViewModel objects to Dagger: get() asks the stored provider
 * for a TeacherRepository and passes it to newInstance, which calls the view model's constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyAssignmentTeacherAddViewModel_Factory implements Factory<DailyAssignmentTeacherAddViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public DailyAssignmentTeacherAddViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyAssignmentTeacherAddViewModel get() {
    // The repository is fetched at call time, not at construction, so each get() builds a new view
    // model from whatever the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static DailyAssignmentTeacherAddViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new DailyAssignmentTeacherAddViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance can be called directly when a TeacherRepository is already at hand, skipping the
   * provider.
   */
  public static DailyAssignmentTeacherAddViewModel newInstance(TeacherRepository repository) {
    return new DailyAssignmentTeacherAddViewModel(repository);
  }
}
