/*
 * Builds HomeViewModelTeacher objects from two sources. It keeps a TeacherRepository provider and
 * a LoginRepository provider, and each get call asks both for values and passes them to
 * newInstance in that order.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelTeacher_Factory implements Factory<HomeViewModelTeacher> {
  private final Provider<TeacherRepository> repositoryProvider;

  /**
   * This supplies the LoginRepository, which the constructor takes as its second argument.
   */
  private final Provider<LoginRepository> repositoryLProvider;

  public HomeViewModelTeacher_Factory(Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryLProvider = repositoryLProvider;
  }

  @Override
  public HomeViewModelTeacher get() {
    // The teacher repository is fetched before the login repository, matching the parameter order
    // of newInstance; both providers are asked again on every call.
    return newInstance(repositoryProvider.get(), repositoryLProvider.get());
  }

  /**
   * The arguments must be given teacher first and login second, since both are typed separately
   * and not interchangeable.
   */
  public static HomeViewModelTeacher_Factory create(Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLProvider) {
    return new HomeViewModelTeacher_Factory(repositoryProvider, repositoryLProvider);
  }

  /**
   * This calls the constructor directly with both repositories, in the same order get uses.
   */
  public static HomeViewModelTeacher newInstance(TeacherRepository repository,
      LoginRepository repositoryL) {
    return new HomeViewModelTeacher(repository, repositoryL);
  }
}
