/*
 * Builds OnlineClassListStudentFragmentViewModel instances for Dagger by taking a
 * TeacherRepository from the stored Provider each time get() runs and passing it to the view model
 * constructor. create() wraps a provider in a new factory, and newInstance() is the direct
 * constructor path for callers that already hold a repository.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineClassListStudentFragmentViewModel_Factory implements Factory<OnlineClassListStudentFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public OnlineClassListStudentFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineClassListStudentFragmentViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model, and whether
    // repositories are shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineClassListStudentFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new OnlineClassListStudentFragmentViewModel_Factory(repositoryProvider);
  }

  public static OnlineClassListStudentFragmentViewModel newInstance(
      TeacherRepository repository) {
    return new OnlineClassListStudentFragmentViewModel(repository);
  }
}
