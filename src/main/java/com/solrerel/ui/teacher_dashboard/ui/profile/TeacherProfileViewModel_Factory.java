/*
 * Builds TeacherProfileViewModel objects for Dagger from a Provider of TeacherRepository. get()
 * pulls a repository from the provider and hands it to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherProfileViewModel_Factory implements Factory<TeacherProfileViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public TeacherProfileViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherProfileViewModel get() {
    // Every call constructs a new view model and asks the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherProfileViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new TeacherProfileViewModel_Factory(repositoryProvider);
  }

  public static TeacherProfileViewModel newInstance(TeacherRepository repository) {
    return new TeacherProfileViewModel(repository);
  }
}
