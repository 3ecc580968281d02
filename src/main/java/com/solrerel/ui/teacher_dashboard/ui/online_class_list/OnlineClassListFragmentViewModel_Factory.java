/*
 * Builds OnlineClassListFragmentViewModel objects for Dagger from a TeacherRepository provider.
 * get resolves the provider and passes the repository to newInstance, which calls the view model
 * constructor; create only wraps a provider, so no repository is fetched until get runs.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineClassListFragmentViewModel_Factory implements Factory<OnlineClassListFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public OnlineClassListFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineClassListFragmentViewModel get() {
    // Each call returns a new view model; whether the repository is shared depends on what the
    // provider hands back.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineClassListFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new OnlineClassListFragmentViewModel_Factory(repositoryProvider);
  }

  public static OnlineClassListFragmentViewModel newInstance(TeacherRepository repository) {
    return new OnlineClassListFragmentViewModel(repository);
  }
}
