/*
 * Supplies AssignmentExamListTeacherViewModel objects to Dagger from a TeacherRepository provider.
 * create() just wraps the provider in a new factory. Each get() pulls a repository from the
 * provider and passes it to newInstance. A fresh view model therefore comes back from every call.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentExamListTeacherViewModel_Factory implements Factory<AssignmentExamListTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public AssignmentExamListTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssignmentExamListTeacherViewModel get() {
    // The provider is resolved per call, not at construction, so building the factory does not
    // require the repository to exist yet.
    return newInstance(repositoryProvider.get());
  }

  public static AssignmentExamListTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new AssignmentExamListTeacherViewModel_Factory(repositoryProvider);
  }

  public static AssignmentExamListTeacherViewModel newInstance(TeacherRepository repository) {
    // Callers that already hold a repository can use this directly and bypass the provider.
    return new AssignmentExamListTeacherViewModel(repository);
  }
}
