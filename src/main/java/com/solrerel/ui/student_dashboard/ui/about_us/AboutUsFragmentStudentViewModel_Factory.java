/*
 * Creates AboutUsFragmentStudentViewModel objects for Dagger. The constructor stores a
 * StudentRepository provider. get resolves it and calls newInstance, which constructs the view
 * model, so repeated get calls give separate view models.
 */
package com.solrerel.ui.student_dashboard.ui.about_us;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsFragmentStudentViewModel_Factory implements Factory<AboutUsFragmentStudentViewModel> {
  /**
   * Resolved again on every get call, not cached by this factory.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public AboutUsFragmentStudentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutUsFragmentStudentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AboutUsFragmentStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new AboutUsFragmentStudentViewModel_Factory(repositoryProvider);
  }

  public static AboutUsFragmentStudentViewModel newInstance(StudentRepository repository) {
    return new AboutUsFragmentStudentViewModel(repository);
  }
}
