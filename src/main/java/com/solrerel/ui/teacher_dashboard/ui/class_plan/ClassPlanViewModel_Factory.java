/*
 * Creates ClassPlanViewModel instances for the dependency graph, each built from a
 * TeacherRepository taken from the held provider.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassPlanViewModel_Factory implements Factory<ClassPlanViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ClassPlanViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassPlanViewModel get() {
    // Calling get on the provider here, not in the constructor, defers creating the repository
    // until a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static ClassPlanViewModel_Factory create(Provider<TeacherRepository> repositoryProvider) {
    return new ClassPlanViewModel_Factory(repositoryProvider);
  }

  public static ClassPlanViewModel newInstance(TeacherRepository repository) {
    return new ClassPlanViewModel(repository);
  }
}
