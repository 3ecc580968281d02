/*
 * Builds ExamResultsFragmentTeacherViewModel instances for Dagger. On each get call it takes a
 * TeacherRepository from the stored provider and passes it to newInstance. The static create
 * method wraps a provider, while newInstance constructs directly from a repository already in
 * hand.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultsFragmentTeacherViewModel_Factory implements Factory<ExamResultsFragmentTeacherViewModel> {
  /**
   * Asked for a repository on every get, so sharing across ViewModels depends on the provider's
   * scoping.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public ExamResultsFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamResultsFragmentTeacherViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExamResultsFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ExamResultsFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path; get delegates here, so constructor changes need updating only in
   * this method.
   */
  public static ExamResultsFragmentTeacherViewModel newInstance(TeacherRepository repository) {
    return new ExamResultsFragmentTeacherViewModel(repository);
  }
}
