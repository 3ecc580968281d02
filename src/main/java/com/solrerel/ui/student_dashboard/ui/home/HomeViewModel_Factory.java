/*
 * Assembles HomeViewModel for Dagger from three providers: StudentRepository, TeacherRepository
 * and LoginRepository. create stores all three providers. get() resolves them in that fixed order
 * and forwards the results to newInstance, which calls the HomeViewModel constructor. Each get()
 * returns a new view model.
 */
package com.solrerel.ui.student_dashboard.ui.home;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTeacherProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public HomeViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTeacherProvider = repositoryTeacherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // All three providers are queried on every call. A failure in any one of them, for example a
    // missing binding at runtime, means no view model is produced.
    return newInstance(repositoryProvider.get(), repositoryTeacherProvider.get(), loginRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTeacherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider, repositoryTeacherProvider, loginRepositoryProvider);
  }

  /**
   * The parameter order is student, teacher, then login repository. Swapping the two Provider
   * arguments in create would not compile, since each has its own type.
   */
  public static HomeViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryTeacher, LoginRepository loginRepository) {
    return new HomeViewModel(repository, repositoryTeacher, loginRepository);
  }
}
