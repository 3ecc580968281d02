/*
 * Constructs NotesStudentViewModel for Dagger, taking the StudentRepository from the stored
 * provider in get(), or directly from the caller in the static newInstance.
 */
package com.solrerel.ui.student_dashboard.ui.notes;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesStudentViewModel_Factory implements Factory<NotesStudentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public NotesStudentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotesStudentViewModel get() {
    // The provider is consulted on every call, and each call builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static NotesStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new NotesStudentViewModel_Factory(repositoryProvider);
  }

  /**
   * This is the only place that calls the constructor, so a constructor change needs updating only
   * here.
   */
  public static NotesStudentViewModel newInstance(StudentRepository repository) {
    return new NotesStudentViewModel(repository);
  }
}
