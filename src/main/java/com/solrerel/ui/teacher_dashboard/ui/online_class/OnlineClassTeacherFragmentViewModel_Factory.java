/*
 * Builds OnlineClassTeacherFragmentViewModel objects on request. The constructor and create both
 * keep a TeacherRepository provider, and each get call asks that provider for a repository and
 * passes it to newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineClassTeacherFragmentViewModel_Factory implements Factory<OnlineClassTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public OnlineClassTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineClassTeacherFragmentViewModel get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // on how TeacherRepository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineClassTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new OnlineClassTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  /**
   * This builds the view model directly from a repository that is already in hand, with no
   * provider involved.
   */
  public static OnlineClassTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new OnlineClassTeacherFragmentViewModel(repository);
  }
}
