/*
 * Builds StudyMaterialQuestionBankStudentViewModel instances for Dagger, taking a
 * StudentRepository from a provider on each request. The static create wraps a provider in a
 * factory. get resolves that provider and hands the repository to newInstance, which calls the
 * view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialQuestionBankStudentViewModel_Factory implements Factory<StudyMaterialQuestionBankStudentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public StudyMaterialQuestionBankStudentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyMaterialQuestionBankStudentViewModel get() {
    // The provider is asked again on every get, so whether one repository is reused depends on the
    // binding behind the provider.
    return newInstance(repositoryProvider.get());
  }

  public static StudyMaterialQuestionBankStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new StudyMaterialQuestionBankStudentViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static StudyMaterialQuestionBankStudentViewModel newInstance(
      StudentRepository repository) {
    return new StudyMaterialQuestionBankStudentViewModel(repository);
  }
}
