/*
 * Builds MyClassViewModel instances for Dagger, passing the StudentRepository taken from the held
 * provider into the view model's constructor on each get() call.
 */
package com.solrerel.ui.student_dashboard.ui.my_class;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClassViewModel_Factory implements Factory<MyClassViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public MyClassViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyClassViewModel get() {
    // Each call asks the provider again, so whether view models share one repository depends on
    // the provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static MyClassViewModel_Factory create(Provider<StudentRepository> repositoryProvider) {
    return new MyClassViewModel_Factory(repositoryProvider);
  }

  public static MyClassViewModel newInstance(StudentRepository repository) {
    return new MyClassViewModel(repository);
  }
}
