/*
 * Builds StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel instances for Dagger from
 * two providers, one for TeacherRepository and one for StudentRepository. Each get call takes one
 * value from each provider and passes both to newInstance, which hands them to the constructor in
 * that order. The static create method wraps a pair of providers, while newInstance builds
 * directly from repositories already obtained.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive;

import com.solrerel.api_repositories.StudentRepository;
import com.solrerel.api_repositories.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_Factory implements Factory<StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel> {
  /**
   * Supplies the first constructor argument; it is queried again on every get.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument; swapping it with the teacher provider would not
   * compile, because the two types differ.
   */
  private final Provider<StudentRepository> repositoryStudentProvider;

  public StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_Factory(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryStudentProvider = repositoryStudentProvider;
  }

  @Override
  public StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel get() {
    // The teacher repository is taken before the student repository, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), repositoryStudentProvider.get());
  }

  public static StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider,
      Provider<StudentRepository> repositoryStudentProvider) {
    return new StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_Factory(repositoryProvider, repositoryStudentProvider);
  }

  /**
   * Constructs the ViewModel directly; get routes through here so construction happens in one
   * place.
   */
  public static StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel newInstance(
      TeacherRepository repository, StudentRepository repositoryStudent) {
    return new StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel(repository, repositoryStudent);
  }
}
