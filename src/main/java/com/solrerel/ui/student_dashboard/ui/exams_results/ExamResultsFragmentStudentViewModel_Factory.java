/*
 * Creates ExamResultsFragmentStudentViewModel for Dagger by combining a StudentRepository provider
 * and a TeacherRepository provider. The static create wraps the providers in a factory. get()
 * resolves both providers on every call and passes them to newInstance. newInstance also lets
 * callers build the view model directly from repositories they already hold.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultsFragmentStudentViewModel_Factory implements Factory<ExamResultsFragmentStudentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTProvider;

  public ExamResultsFragmentStudentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTProvider = repositoryTProvider;
  }

  @Override
  public ExamResultsFragmentStudentViewModel get() {
    // The providers are not cached here, so each view model gets whatever the providers return at
    // that moment.
    return newInstance(repositoryProvider.get(), repositoryTProvider.get());
  }

  public static ExamResultsFragmentStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    return new ExamResultsFragmentStudentViewModel_Factory(repositoryProvider, repositoryTProvider);
  }

  /**
   * The student repository comes first and the teacher repository second, matching the view model
   * constructor's parameter order.
   */
  public static ExamResultsFragmentStudentViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryT) {
    return new ExamResultsFragmentStudentViewModel(repository, repositoryT);
  }
}
