/*
 * Builds CompetitiveExamQuestionBankTeacherViewModel for the dependency graph from two
 * repositories, a TeacherRepository and a StudentRepository, each drawn from its own provider. get
 * fetches both at call time and passes them on through newInstance, and the static create builds
 * the factory from the two providers.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitiveExamQuestionBankTeacherViewModel_Factory implements Factory<CompetitiveExamQuestionBankTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  /**
   * Second provider; its repository becomes the view model's second constructor argument.
   */
  private final Provider<StudentRepository> repositoryStudentProvider;

  public CompetitiveExamQuestionBankTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryStudentProvider = repositoryStudentProvider;
  }

  @Override
  public CompetitiveExamQuestionBankTeacherViewModel get() {
    // Argument order matters: the teacher repository goes first and the student repository second,
    // matching the constructor.
    return newInstance(repositoryProvider.get(), repositoryStudentProvider.get());
  }

  public static CompetitiveExamQuestionBankTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    return new CompetitiveExamQuestionBankTeacherViewModel_Factory(repositoryProvider, repositoryStudentProvider);
  }

  /**
   * Static, so the view model can be built directly when both repositories are already available,
   * without creating a factory.
   */
  public static CompetitiveExamQuestionBankTeacherViewModel newInstance(TeacherRepository repository,
      StudentRepository repositoryStudent) {
    return new CompetitiveExamQuestionBankTeacherViewModel(repository, repositoryStudent);
  }
}
