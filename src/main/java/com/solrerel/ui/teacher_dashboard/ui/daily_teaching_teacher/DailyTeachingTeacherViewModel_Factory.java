/*
 * Builds DailyTeachingTeacherViewModel objects for Dagger. The factory holds a TeacherRepository
 * provider. On each get it fetches a repository and passes it to the view model constructor
 * through the static newInstance, which callers can also use directly.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTeachingTeacherViewModel_Factory implements Factory<DailyTeachingTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public DailyTeachingTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyTeachingTeacherViewModel get() {
    // A fresh provider lookup happens per call, so repository sharing across view models follows
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DailyTeachingTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new DailyTeachingTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider and suits callers that already hold a repository.
   */
  public static DailyTeachingTeacherViewModel newInstance(TeacherRepository repository) {
    return new DailyTeachingTeacherViewModel(repository);
  }
}
