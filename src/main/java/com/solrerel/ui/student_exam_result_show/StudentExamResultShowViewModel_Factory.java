/*
 * Builds StudentExamResultShowViewModel instances for Dagger from a StudentRepository provider and
 * a TeacherRepository provider. create() wraps the two providers in a new factory, get() resolves
 * both, and newInstance passes the results to the view model constructor.
 */
package com.solrerel.ui.student_exam_result_show;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentExamResultShowViewModel_Factory implements Factory<StudentExamResultShowViewModel> {
  /**
   * Holds the student repository source, which is resolved again on every get() call.
   */
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  public StudentExamResultShowViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
  }

  @Override
  public StudentExamResultShowViewModel get() {
    // Student comes first and teacher second here, the reverse of the videos-by-teacher factory,
    // matching this view model's constructor.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get());
  }

  public static StudentExamResultShowViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider) {
    return new StudentExamResultShowViewModel_Factory(repositoryProvider, repositoryTeacherProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model directly.
   */
  public static StudentExamResultShowViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryTeacher) {
    return new StudentExamResultShowViewModel(repository, repositoryTeacher);
  }
}
