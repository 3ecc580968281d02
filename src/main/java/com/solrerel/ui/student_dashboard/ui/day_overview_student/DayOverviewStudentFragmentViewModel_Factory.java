/*
 * Creates DayOverviewStudentFragmentViewModel objects for Dagger from two stored providers, one
 * for StudentRepository and one for TeacherRepository. Each get resolves both and passes them to
 * newInstance, which hands them to the view model's constructor in the same order.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayOverviewStudentFragmentViewModel_Factory implements Factory<DayOverviewStudentFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public DayOverviewStudentFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public DayOverviewStudentFragmentViewModel get() {
    // Argument order matters: the student repository goes first and the teacher repository second,
    // matching newInstance; the two types differ, so a swap would fail to compile.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  public static DayOverviewStudentFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new DayOverviewStudentFragmentViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  public static DayOverviewStudentFragmentViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryTeacher) {
    return new DayOverviewStudentFragmentViewModel(repository, repositoryTeacher);
  }
}
