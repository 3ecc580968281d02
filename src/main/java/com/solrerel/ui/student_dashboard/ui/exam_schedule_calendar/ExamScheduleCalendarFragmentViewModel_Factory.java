/*
 * Builds ExamScheduleCalendarFragmentViewModel objects for Dagger from two repository providers,
 * one for StudentRepository and one for TeacherRepository. create stores the providers once. Each
 * get() call then resolves both providers and hands the results to newInstance, which is a plain
 * constructor call.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamScheduleCalendarFragmentViewModel_Factory implements Factory<ExamScheduleCalendarFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTProvider;

  public ExamScheduleCalendarFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTProvider = repositoryTProvider;
  }

  @Override
  public ExamScheduleCalendarFragmentViewModel get() {
    // Each call asks both providers again, so whether view models share repositories depends on
    // how those providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), repositoryTProvider.get());
  }

  public static ExamScheduleCalendarFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    return new ExamScheduleCalendarFragmentViewModel_Factory(repositoryProvider, repositoryTProvider);
  }

  /**
   * The argument order must match the view model constructor: student repository first, then
   * teacher repository.
   */
  public static ExamScheduleCalendarFragmentViewModel newInstance(
      StudentRepository repository, TeacherRepository repositoryT) {
    return new ExamScheduleCalendarFragmentViewModel(repository, repositoryT);
  }
}
