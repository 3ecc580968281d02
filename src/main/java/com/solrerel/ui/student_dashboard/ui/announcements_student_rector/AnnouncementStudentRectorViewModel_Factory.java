/*
 * Builds AnnouncementStudentRectorViewModel instances for Dagger. The factory holds only a
 * StudentRepository provider, and get resolves it on each call before passing it to newInstance.
 * newInstance is the single place that calls the view model constructor.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementStudentRectorViewModel_Factory implements Factory<AnnouncementStudentRectorViewModel> {
  /**
   * The repository is looked up when get runs, not when the factory is built.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public AnnouncementStudentRectorViewModel_Factory(
      Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementStudentRectorViewModel get() {
    // Nothing is cached here, so two calls return two separate view models unless the caller keeps
    // one.
    return newInstance(repositoryProvider.get());
  }

  public static AnnouncementStudentRectorViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new AnnouncementStudentRectorViewModel_Factory(repositoryProvider);
  }

  public static AnnouncementStudentRectorViewModel newInstance(
      StudentRepository repository) {
    return new AnnouncementStudentRectorViewModel(repository);
  }
}
