/*
 * Builds DPPManualCreateFragmentViewModel objects for Dagger. The factory keeps one provider for
 * each constructor dependency. Each get() call takes a TeacherRepository and then a
 * StudentRepository from those providers and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DPPManualCreateFragmentViewModel_Factory implements Factory<DPPManualCreateFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  private final Provider<StudentRepository> repositoryStudentProvider;

  public DPPManualCreateFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryStudentProvider = repositoryStudentProvider;
  }

  @Override
  public DPPManualCreateFragmentViewModel get() {
    // The providers are asked again on every call, so whether ViewModels share repositories
    // depends on how those providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), repositoryStudentProvider.get());
  }

  public static DPPManualCreateFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    return new DPPManualCreateFragmentViewModel_Factory(repositoryProvider, repositoryStudentProvider);
  }

  // Static, so code that already holds both repositories can build the ViewModel without a
  // factory. The arguments must keep the constructor's order: teacher repository first, student
  // repository second.
  public static DPPManualCreateFragmentViewModel newInstance(TeacherRepository repository,
      StudentRepository repositoryStudent) {
    return new DPPManualCreateFragmentViewModel(repository, repositoryStudent);
  }
}
