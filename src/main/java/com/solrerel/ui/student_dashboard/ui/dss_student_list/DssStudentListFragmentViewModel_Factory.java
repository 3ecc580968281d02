/*
 * Builds DssStudentListFragmentViewModel objects for Dagger. The factory keeps a StudentRepository
 * provider and a LoginRepository provider. On each get() it takes one value from each provider, in
 * that order, and passes both to newInstance, which calls the constructor.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DssStudentListFragmentViewModel_Factory implements Factory<DssStudentListFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<LoginRepository> repositoryLoginProvider;

  public DssStudentListFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryLoginProvider = repositoryLoginProvider;
  }

  @Override
  public DssStudentListFragmentViewModel get() {
    // A fresh lookup on every call: the factory caches nothing, so any sharing of repositories
    // comes from how the providers are scoped.
    return newInstance(repositoryProvider.get(), repositoryLoginProvider.get());
  }

  public static DssStudentListFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    return new DssStudentListFragmentViewModel_Factory(repositoryProvider, repositoryLoginProvider);
  }

  // Static constructor bridge usable without a factory instance. The arguments are the student
  // repository first and the login repository second, matching the constructor.
  public static DssStudentListFragmentViewModel newInstance(StudentRepository repository,
      LoginRepository repositoryLogin) {
    return new DssStudentListFragmentViewModel(repository, repositoryLogin);
  }
}
