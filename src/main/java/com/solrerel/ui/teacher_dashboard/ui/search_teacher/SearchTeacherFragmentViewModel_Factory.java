/*
 * Builds SearchTeacherFragmentViewModel objects for Dagger. Unlike the other dashboard view
 * models, it depends on StudentRepository. get() takes one from the stored provider and passes it
 * to newInstance, which calls the constructor. create() wraps a provider in a new factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTeacherFragmentViewModel_Factory implements Factory<SearchTeacherFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public SearchTeacherFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model and queries the provider again.
   */
  @Override
  public SearchTeacherFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchTeacherFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new SearchTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static SearchTeacherFragmentViewModel newInstance(StudentRepository repository) {
    return new SearchTeacherFragmentViewModel(repository);
  }
}
