/*
 * Builds VideosByTeacherViewModel instances for Dagger from a TeacherRepository provider and a
 * StudentRepository provider. create() wraps the two providers in a new factory, get() resolves
 * both, and newInstance passes the results to the view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosByTeacherViewModel_Factory implements Factory<VideosByTeacherViewModel> {
  /**
   * Holds the teacher repository source, which is resolved again on every get() call.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  private final Provider<StudentRepository> repositoryStudentProvider;

  public VideosByTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryStudentProvider = repositoryStudentProvider;
  }

  @Override
  public VideosByTeacherViewModel get() {
    // The repositories are passed in the constructor's parameter order, teacher first and student
    // second. Swapping the providers would not compile, because the two types differ.
    return newInstance(repositoryProvider.get(), repositoryStudentProvider.get());
  }

  public static VideosByTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    return new VideosByTeacherViewModel_Factory(repositoryProvider, repositoryStudentProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without a
   * factory.
   */
  public static VideosByTeacherViewModel newInstance(TeacherRepository repository,
      StudentRepository repositoryStudent) {
    return new VideosByTeacherViewModel(repository, repositoryStudent);
  }
}
