/*
 * Builds DayOverviewStudentDailyTeachingFragmentViewModel instances for Dagger from two stored
 * providers, one for StudentRepository and one for TeacherRepository. get() pulls a repository
 * from each provider and forwards both to newInstance, which calls the view model constructor
 * directly.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOverviewStudentDailyTeachingFragmentViewModel_Factory implements Factory<DayOverviewStudentDailyTeachingFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public DayOverviewStudentDailyTeachingFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public DayOverviewStudentDailyTeachingFragmentViewModel get() {
    // Providers are queried in parameter order, student first, and a fresh view model results from
    // each call.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  /**
   * Static alternative to the constructor. It only wraps the providers and does not touch them, so
   * lookup is deferred until get().
   */
  public static DayOverviewStudentDailyTeachingFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new DayOverviewStudentDailyTeachingFragmentViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  /**
   * Lets a caller that already has both repositories build the view model without going through
   * any provider.
   */
  public static DayOverviewStudentDailyTeachingFragmentViewModel newInstance(
      StudentRepository repository, TeacherRepository repositoryTeacher) {
    return new DayOverviewStudentDailyTeachingFragmentViewModel(repository, repositoryTeacher);
  }
}
