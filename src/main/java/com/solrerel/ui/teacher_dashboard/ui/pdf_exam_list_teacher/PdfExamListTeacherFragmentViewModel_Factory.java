/*
 * Builds PdfExamListTeacherFragmentViewModel objects for Dagger from a TeacherRepository provider
 * that is resolved only when get runs. get and newInstance together form the construction path,
 * while create just stores the provider.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfExamListTeacherFragmentViewModel_Factory implements Factory<PdfExamListTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public PdfExamListTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfExamListTeacherFragmentViewModel get() {
    // A fresh view model comes back on every call, wrapping whatever repository the provider
    // yields.
    return newInstance(repositoryProvider.get());
  }

  public static PdfExamListTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new PdfExamListTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static PdfExamListTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new PdfExamListTeacherFragmentViewModel(repository);
  }
}
