/*
 * Builds StudyMaterialQuestionBankUpdateDifficultyViewModel instances for Dagger. The factory
 * keeps a Provider of TeacherRepository, and on each get call it takes a repository from that
 * provider and passes it to newInstance. The static create method wraps a provider into a factory,
 * while newInstance constructs directly from a repository already in hand.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty;

import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialQuestionBankUpdateDifficultyViewModel_Factory implements Factory<StudyMaterialQuestionBankUpdateDifficultyViewModel> {
  /**
   * Queried afresh on every get, so whether separate ViewModels share one repository depends on
   * how the provider is scoped.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public StudyMaterialQuestionBankUpdateDifficultyViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyMaterialQuestionBankUpdateDifficultyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudyMaterialQuestionBankUpdateDifficultyViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new StudyMaterialQuestionBankUpdateDifficultyViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the ViewModel without any provider; get routes through here so construction happens
   * in one place.
   */
  public static StudyMaterialQuestionBankUpdateDifficultyViewModel newInstance(
      TeacherRepository repository) {
    return new StudyMaterialQuestionBankUpdateDifficultyViewModel(repository);
  }
}
