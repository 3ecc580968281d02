/*
 * Builds ContentBookVideosViewModel instances for Dagger. On each call, get asks the stored
 * provider for a TeacherRepository and passes it to newInstance. Every get therefore constructs a
 * new view model, while the repository returned depends on how that provider is scoped.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBookVideosViewModel_Factory implements Factory<ContentBookVideosViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public ContentBookVideosViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentBookVideosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContentBookVideosViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new ContentBookVideosViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * object.
   */
  public static ContentBookVideosViewModel newInstance(TeacherRepository repository) {
    return new ContentBookVideosViewModel(repository);
  }
}
