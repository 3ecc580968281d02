/*
 * Supplies StudyMaterialContentBookTeacherViewModel instances to Dagger. Each get call pulls a
 * TeacherRepository from the stored provider and passes it to the view model's constructor through
 * newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialContentBookTeacherViewModel_Factory implements Factory<StudyMaterialContentBookTeacherViewModel> {
  /**
   * A provider is stored instead of a repository, so the repository is requested on every get
   * call. Its scoping decides whether the same repository comes back each time.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public StudyMaterialContentBookTeacherViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyMaterialContentBookTeacherViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static StudyMaterialContentBookTeacherViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new StudyMaterialContentBookTeacherViewModel_Factory(repositoryProvider);
  }

  /**
   * The static path takes a repository directly, so callers that already hold one can skip the
   * provider.
   */
  public static StudyMaterialContentBookTeacherViewModel newInstance(
      TeacherRepository repository) {
    return new StudyMaterialContentBookTeacherViewModel(repository);
  }
}
