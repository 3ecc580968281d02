/*
 * Produces AssignExamTeacherFragmentViewModel objects for Dagger from a TeacherRepository
 * provider. create() only captures the provider. Every get() call fetches a repository and
 * forwards it to newInstance, which runs the constructor, so each request gives a distinct view
 * model.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignExamTeacherFragmentViewModel_Factory implements Factory<AssignExamTeacherFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public AssignExamTeacherFragmentViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssignExamTeacherFragmentViewModel get() {
    // The repository comes from the provider at request time, so whether calls share a repository
    // depends on how TeacherRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AssignExamTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new AssignExamTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static AssignExamTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    // This is the single path to the constructor, used by get() and open to callers that already
    // hold a repository.
    return new AssignExamTeacherFragmentViewModel(repository);
  }
}
