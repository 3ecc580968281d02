/*
 * Builds PdfExamEvaluateTeacherFragmentViewModel objects for Dagger, holding only a
 * TeacherRepository provider. create wraps the provider without resolving it. get resolves it on
 * each call and passes the repository to newInstance, which calls the view model constructor and
 * can also be used directly when a repository is already at hand.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfExamEvaluateTeacherFragmentViewModel_Factory implements Factory<PdfExamEvaluateTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public PdfExamEvaluateTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfExamEvaluateTeacherFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PdfExamEvaluateTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new PdfExamEvaluateTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static PdfExamEvaluateTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new PdfExamEvaluateTeacherFragmentViewModel(repository);
  }
}
