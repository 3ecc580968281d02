/*
 * Supplies StudyMaterialPdfAdminViewModel instances to Dagger. Each get call fetches a
 * TeacherRepository from the held provider and hands it to the view model's constructor.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialPdfAdminViewModel_Factory implements Factory<StudyMaterialPdfAdminViewModel> {
  /**
   * The provider is asked again on every get call, so its scoping decides whether view models
   * share one repository.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public StudyMaterialPdfAdminViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyMaterialPdfAdminViewModel get() {
    // No caching happens here: each call returns a newly constructed view model.
    return newInstance(repositoryProvider.get());
  }

  public static StudyMaterialPdfAdminViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new StudyMaterialPdfAdminViewModel_Factory(repositoryProvider);
  }

  /**
   * This static entry point needs no provider, only an existing repository.
   */
  public static StudyMaterialPdfAdminViewModel newInstance(TeacherRepository repository) {
    return new StudyMaterialPdfAdminViewModel(repository);
  }
}
