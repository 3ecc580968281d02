/*
 * Builds StudentGiveExamViewModel instances for Dagger from a StudentRepository provider and a
 * TeacherRepository provider. create() wraps the providers in a new factory, get() resolves both,
 * and newInstance passes the results to the constructor.
 */
package com.solrerel.ui.student_give_exam;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentGiveExamViewModel_Factory implements Factory<StudentGiveExamViewModel> {
  /**
   * Holds the student repository source, which is resolved anew each time get() runs.
   */
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public StudentGiveExamViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public StudentGiveExamViewModel get() {
    // The argument order, student then teacher, follows the view model's constructor parameters.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  public static StudentGiveExamViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new StudentGiveExamViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without a
   * factory.
   */
  public static StudentGiveExamViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryTeacher) {
    return new StudentGiveExamViewModel(repository, repositoryTeacher);
  }
}
