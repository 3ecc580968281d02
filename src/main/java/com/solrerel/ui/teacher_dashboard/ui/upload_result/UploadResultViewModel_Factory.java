/*
 * Builds UploadResultViewModel objects for Dagger. A TeacherRepository is taken from the stored
 * Provider on every get() and passed through newInstance to the constructor. The factory itself
 * holds no other state.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadResultViewModel_Factory implements Factory<UploadResultViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public UploadResultViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadResultViewModel get() {
    // Deferring Provider.get() to this point means the repository is only created, or looked up,
    // when a view model is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static UploadResultViewModel_Factory create(Provider<TeacherRepository> repositoryProvider) {
    return new UploadResultViewModel_Factory(repositoryProvider);
  }

  public static UploadResultViewModel newInstance(TeacherRepository repository) {
    return new UploadResultViewModel(repository);
  }
}
