/*
 * Builds ExamInformationFragmentViewModel objects for Dagger. The factory keeps a single
 * StudentRepository provider and, on each get(), takes a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamInformationFragmentViewModel_Factory implements Factory<ExamInformationFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public ExamInformationFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamInformationFragmentViewModel get() {
    // The provider is asked again on each call, so whether repositories are shared depends on its
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExamInformationFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new ExamInformationFragmentViewModel_Factory(repositoryProvider);
  }

  public static ExamInformationFragmentViewModel newInstance(StudentRepository repository) {
    return new ExamInformationFragmentViewModel(repository);
  }
}
