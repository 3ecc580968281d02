/*
 * Produces HomeworkStudentViewModel for Dagger using only a StudentRepository provider. create
 * wraps the provider, get() resolves it on each call, and newInstance passes the repository to the
 * constructor.
 */
package com.solrerel.ui.student_dashboard.ui.homework;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkStudentViewModel_Factory implements Factory<HomeworkStudentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  public HomeworkStudentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeworkStudentViewModel get() {
    // Unlike the other dashboard factories, only the student repository is resolved here.
    return newInstance(repositoryProvider.get());
  }

  public static HomeworkStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new HomeworkStudentViewModel_Factory(repositoryProvider);
  }

  public static HomeworkStudentViewModel newInstance(StudentRepository repository) {
    return new HomeworkStudentViewModel(repository);
  }
}
