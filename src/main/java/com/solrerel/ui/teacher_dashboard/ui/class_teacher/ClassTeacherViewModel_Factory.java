/*
 * Builds ClassTeacherViewModel for the dependency graph, passing it a TeacherRepository obtained
 * from the held provider.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTeacherViewModel_Factory implements Factory<ClassTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ClassTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassTeacherViewModel get() {
    // A fresh provider lookup happens per call, so whether repositories are shared depends on how
    // the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ClassTeacherViewModel_Factory create(Provider<TeacherRepository> repositoryProvider) {
    return new ClassTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor helper; it needs no factory instance when a repository is already at hand.
   */
  public static ClassTeacherViewModel newInstance(TeacherRepository repository) {
    return new ClassTeacherViewModel(repository);
  }
}
