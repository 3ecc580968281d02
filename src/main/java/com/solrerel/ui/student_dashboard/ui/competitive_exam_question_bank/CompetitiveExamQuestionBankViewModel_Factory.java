/*
 * Supplies CompetitiveExamQuestionBankViewModel objects to Dagger. The StudentRepository provider
 * is kept from construction, and each get asks it for a repository and hands that repository to
 * newInstance.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitiveExamQuestionBankViewModel_Factory implements Factory<CompetitiveExamQuestionBankViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public CompetitiveExamQuestionBankViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompetitiveExamQuestionBankViewModel get() {
    // Nothing is cached here, so each call builds a fresh view model; any scoping is left to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static CompetitiveExamQuestionBankViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new CompetitiveExamQuestionBankViewModel_Factory(repositoryProvider);
  }

  public static CompetitiveExamQuestionBankViewModel newInstance(StudentRepository repository) {
    return new CompetitiveExamQuestionBankViewModel(repository);
  }
}
