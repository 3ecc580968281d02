/*
 * Creates AnnouncementTeacherViewModel instances for Dagger from a single TeacherRepository
 * provider. create() only stores the provider. get() resolves the provider and hands the
 * repository to newInstance, which calls the constructor, so every get() call returns a new view
 * model.
 */
package com.solrerel.ui.teacher_dashboard.ui.announcements;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementTeacherViewModel_Factory implements Factory<AnnouncementTeacherViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public AnnouncementTeacherViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementTeacherViewModel get() {
    // The repository is fetched on each call rather than cached, so the provider's own scoping
    // decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static AnnouncementTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new AnnouncementTeacherViewModel_Factory(repositoryProvider);
  }

  public static AnnouncementTeacherViewModel newInstance(TeacherRepository repository) {
    return new AnnouncementTeacherViewModel(repository);
  }
}
