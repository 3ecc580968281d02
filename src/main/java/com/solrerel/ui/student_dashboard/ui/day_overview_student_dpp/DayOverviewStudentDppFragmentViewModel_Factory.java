/*
 * Produces DayOverviewStudentDppFragmentViewModel objects for Dagger. The two providers passed to
 * the constructor are kept in fields. On each get() both are read and the repositories go to
 * newInstance, which constructs the view model.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOverviewStudentDppFragmentViewModel_Factory implements Factory<DayOverviewStudentDppFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public DayOverviewStudentDppFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public DayOverviewStudentDppFragmentViewModel get() {
    // Reads the student provider first, then the teacher provider, and builds a new view model
    // each time.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the providers without calling them, so resolution
   * waits for get().
   */
  public static DayOverviewStudentDppFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new DayOverviewStudentDppFragmentViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  /**
   * Direct construction path that uses no providers, for callers already holding both
   * repositories.
   */
  public static DayOverviewStudentDppFragmentViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryTeacher) {
    return new DayOverviewStudentDppFragmentViewModel(repository, repositoryTeacher);
  }
}
