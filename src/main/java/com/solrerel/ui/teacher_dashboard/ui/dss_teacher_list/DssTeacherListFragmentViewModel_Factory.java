/*
 * Builds DssTeacherListFragmentViewModel objects for Dagger from two repositories. The factory
 * holds one provider for StudentRepository and one for TeacherRepository. Each get pulls one value
 * from each and passes both, student first, to the view model constructor through newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DssTeacherListFragmentViewModel_Factory implements Factory<DssTeacherListFragmentViewModel> {
  /**
   * This provider supplies StudentRepository, the first constructor argument.
   */
  private final Provider<StudentRepository> repositoryProvider;

  /**
   * This provider supplies TeacherRepository, the second constructor argument.
   */
  private final Provider<TeacherRepository> repositoryTProvider;

  public DssTeacherListFragmentViewModel_Factory(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTProvider = repositoryTProvider;
  }

  @Override
  public DssTeacherListFragmentViewModel get() {
    // Both providers are queried on every call, and the argument order must match newInstance's
    // signature (StudentRepository, then TeacherRepository). The types differ, so a swap would not
    // compile.
    return newInstance(repositoryProvider.get(), repositoryTProvider.get());
  }

  public static DssTeacherListFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    return new DssTeacherListFragmentViewModel_Factory(repositoryProvider, repositoryTProvider);
  }

  /**
   * This static path takes ready repositories in the same order and skips the providers.
   */
  public static DssTeacherListFragmentViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryT) {
    return new DssTeacherListFragmentViewModel(repository, repositoryT);
  }
}
