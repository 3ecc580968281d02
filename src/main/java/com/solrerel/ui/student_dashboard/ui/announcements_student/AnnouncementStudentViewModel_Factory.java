/*
 * Creates AnnouncementStudentViewModel objects for Dagger. get resolves a StudentRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. Each get
 * therefore returns a new view model.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student;

import com.solrerel.api_repositories.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementStudentViewModel_Factory implements Factory<AnnouncementStudentViewModel> {
  /**
   * Asked for a repository on each get call, not at construction.
   */
  private final Provider<StudentRepository> repositoryProvider;

  public AnnouncementStudentViewModel_Factory(Provider<StudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementStudentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnnouncementStudentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider) {
    return new AnnouncementStudentViewModel_Factory(repositoryProvider);
  }

  public static AnnouncementStudentViewModel newInstance(StudentRepository repository) {
    return new AnnouncementStudentViewModel(repository);
  }
}
