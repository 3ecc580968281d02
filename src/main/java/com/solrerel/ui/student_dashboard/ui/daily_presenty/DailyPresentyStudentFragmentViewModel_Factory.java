/*
 * Creates DailyPresentyStudentFragmentViewModel objects for Dagger. The StudentRepository provider
 * is fixed at construction; get resolves it anew on each call and forwards the repository to
 * newInstance, which calls the view model's constructor.
 */
package com.solrerel.ui.student_dashboard.ui.daily_presenty;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyPresentyStudentFragmentViewModel_Factory implements Factory<DailyPresentyStudentFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public DailyPresentyStudentFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyPresentyStudentFragmentViewModel get() {
    // A new view model comes back on each call; sharing one is the caller's concern.
    return newInstance(repositoryProvider.get());
  }

  public static DailyPresentyStudentFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new DailyPresentyStudentFragmentViewModel_Factory(repositoryProvider);
  }

  public static DailyPresentyStudentFragmentViewModel newInstance(StudentRepository repository) {
    return new DailyPresentyStudentFragmentViewModel(repository);
  }
}
