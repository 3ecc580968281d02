/*
 * Builds ExamInformationFragmentViewModel objects on request. The constructor and create both keep
 * a TeacherRepository provider, and each get call asks that provider for a repository and passes
 * it to newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamInformationFragmentViewModel_Factory implements Factory<ExamInformationFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ExamInformationFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamInformationFragmentViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how TeacherRepository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ExamInformationFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ExamInformationFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * This builds a view model directly from a repository the caller already has, skipping the
   * provider.
   */
  public static ExamInformationFragmentViewModel newInstance(TeacherRepository repository) {
    return new ExamInformationFragmentViewModel(repository);
  }
}
