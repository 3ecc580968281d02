/*
 * Builds PracticeTestCreateManualFragmentTeacherViewModel objects for Dagger. The factory keeps a
 * Provider of TeacherRepository, and each get() call takes a repository from it and passes it to
 * newInstance. newInstance calls the view model constructor directly. create() wraps a provider in
 * a new factory.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeTestCreateManualFragmentTeacherViewModel_Factory implements Factory<PracticeTestCreateManualFragmentTeacherViewModel> {
  /**
   * The provider is asked again on every get(), so the repository is resolved per view model
   * rather than once when the factory is built.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public PracticeTestCreateManualFragmentTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PracticeTestCreateManualFragmentTeacherViewModel get() {
    // A fresh view model is constructed on each call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static PracticeTestCreateManualFragmentTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new PracticeTestCreateManualFragmentTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, without going through a provider.
   */
  public static PracticeTestCreateManualFragmentTeacherViewModel newInstance(
      TeacherRepository repository) {
    return new PracticeTestCreateManualFragmentTeacherViewModel(repository);
  }
}
