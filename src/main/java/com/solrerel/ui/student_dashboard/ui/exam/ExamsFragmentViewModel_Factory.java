/*
 * Builds ExamsFragmentViewModel objects for Dagger. It keeps a StudentRepository provider and a
 * TeacherRepository provider. Each get() takes one value from each provider and passes them to
 * newInstance in constructor order, with the student repository first and the teacher repository
 * second.
 */
package com.solrerel.ui.student_dashboard.ui.exam;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamsFragmentViewModel_Factory implements Factory<ExamsFragmentViewModel> {
  private final Provider<StudentRepository> repositoryProvider;

  private final Provider<TeacherRepository> repositoryTProvider;

  public ExamsFragmentViewModel_Factory(Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryTProvider = repositoryTProvider;
  }

  @Override
  public ExamsFragmentViewModel get() {
    // The providers are queried on every call. The factory holds no ViewModel or repository
    // itself, so instance sharing depends only on how the providers are scoped.
    return newInstance(repositoryProvider.get(), repositoryTProvider.get());
  }

  public static ExamsFragmentViewModel_Factory create(
      Provider<StudentRepository> repositoryProvider,
      Provider<TeacherRepository> repositoryTProvider) {
    return new ExamsFragmentViewModel_Factory(repositoryProvider, repositoryTProvider);
  }

  // Static path to the constructor for callers that already have both repositories. Swapping the
  // arguments would not compile, because their types differ.
  public static ExamsFragmentViewModel newInstance(StudentRepository repository,
      TeacherRepository repositoryT) {
    return new ExamsFragmentViewModel(repository, repositoryT);
  }
}
