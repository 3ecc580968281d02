/*
 * Builds TeacherLoginProfileInfoSelectViewModel from two repositories, a TeacherRepository and a
 * LoginRepository, each drawn from its own provider on every get call.
 */
package com.solrerel.ui.teacher_login_profile_info_select;

import com.solrerel.api_repositories.LoginRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherLoginProfileInfoSelectViewModel_Factory implements Factory<TeacherLoginProfileInfoSelectViewModel> {
  /**
   * The providers are stored instead of their values, so each new ViewModel fetches from them
   * again; scoping in the providers decides whether repository instances are shared.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  private final Provider<LoginRepository> repositoryLoginProvider;

  public TeacherLoginProfileInfoSelectViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryLoginProvider = repositoryLoginProvider;
  }

  @Override
  public TeacherLoginProfileInfoSelectViewModel get() {
    return newInstance(repositoryProvider.get(), repositoryLoginProvider.get());
  }

  public static TeacherLoginProfileInfoSelectViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<LoginRepository> repositoryLoginProvider) {
    return new TeacherLoginProfileInfoSelectViewModel_Factory(repositoryProvider, repositoryLoginProvider);
  }

  /**
   * The teacher repository comes first and the login repository second, matching the order the
   * ViewModel's constructor takes them.
   */
  public static TeacherLoginProfileInfoSelectViewModel newInstance(TeacherRepository repository,
      LoginRepository repositoryLogin) {
    return new TeacherLoginProfileInfoSelectViewModel(repository, repositoryLogin);
  }
}
