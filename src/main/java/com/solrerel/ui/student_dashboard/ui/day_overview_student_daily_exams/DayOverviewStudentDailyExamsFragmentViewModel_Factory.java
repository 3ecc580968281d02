/*
 * Creates DayOverviewStudentDailyExamsFragmentViewModel objects for Dagger. The constructor only
 * stores a StudentRepository provider and a TeacherRepository provider. Each get() call asks both
 * providers for a value and passes them to newInstance, which runs the view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOverviewStudentDailyExamsFragmentViewModel_Factory implements Factory<DayOverviewStudentDailyExamsFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public DayOverviewStudentDailyExamsFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public DayOverviewStudentDailyExamsFragmentViewModel get() {
    // The student provider is asked before the teacher provider, and every call builds a new view
    // model.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  /**
   * Works like the constructor and calls neither provider, so the repositories are resolved only
   * when get() runs.
   */
  public static DayOverviewStudentDailyExamsFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new DayOverviewStudentDailyExamsFragmentViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  /**
   * Skips the providers, for callers that already hold both repositories.
   */
  public static DayOverviewStudentDailyExamsFragmentViewModel newInstance(
      StudentRepository repository, TeacherRepository repositoryTeacher) {
    return new DayOverviewStudentDailyExamsFragmentViewModel(repository, repositoryTeacher);
  }
}
