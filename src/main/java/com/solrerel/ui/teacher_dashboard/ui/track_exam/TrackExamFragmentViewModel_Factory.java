/*
 * Creates TrackExamFragmentViewModel objects for Dagger from a Provider of TeacherRepository.
 * get() resolves the repository at call time and hands it to newInstance. The static create and
 * newInstance methods let callers build the factory, or the view model directly, without an
 * existing factory object.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackExamFragmentViewModel_Factory implements Factory<TrackExamFragmentViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  public TrackExamFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackExamFragmentViewModel get() {
    // Provider.get() runs on each request, so repeated calls may share one repository or receive
    // new ones, depending on the binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TrackExamFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new TrackExamFragmentViewModel_Factory(repositoryProvider);
  }

  public static TrackExamFragmentViewModel newInstance(TeacherRepository repository) {
    return new TrackExamFragmentViewModel(repository);
  }
}
