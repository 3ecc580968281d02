/*
 * Creates StudyMaterialQuestionBankViewModel instances for Dagger. Each get call takes a
 * TeacherRepository from the stored provider and passes it to the view model's constructor through
 * newInstance.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialQuestionBankViewModel_Factory implements Factory<StudyMaterialQuestionBankViewModel> {
  /**
   * A provider is held so that the repository is resolved at each get call. Whether the same
   * repository returns each time depends on how the provider is scoped.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public StudyMaterialQuestionBankViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyMaterialQuestionBankViewModel get() {
    // Each invocation yields a separate view model; this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static StudyMaterialQuestionBankViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new StudyMaterialQuestionBankViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method constructs the view model straight from a repository, without going through
   * a provider.
   */
  public static StudyMaterialQuestionBankViewModel newInstance(TeacherRepository repository) {
    return new StudyMaterialQuestionBankViewModel(repository);
  }
}
