/*
 * Builds TeachersExamViewModel objects for Dagger. Each get() asks the held Provider for a
 * TeacherRepository and passes it to the constructor through newInstance. Whether every view model
 * gets its own repository depends on how that Provider is scoped.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeachersExamViewModel_Factory implements Factory<TeachersExamViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public TeachersExamViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeachersExamViewModel get() {
    // The repository is fetched on every call, not when the factory is built, so the Provider is
    // only consulted once a view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static TeachersExamViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new TeachersExamViewModel_Factory(repositoryProvider);
  }

  public static TeachersExamViewModel newInstance(TeacherRepository repository) {
    return new TeachersExamViewModel(repository);
  }
}
