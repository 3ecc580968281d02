/*
 * Supplies the CompetitiveExamQuestionBankTeacherViewModel key string as a Factory that delegates
 * to KeyModule.provide, and keeps a single stateless instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitiveExamQuestionBankTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitiveExamQuestionBankTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CompetitiveExamQuestionBankTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created lazily and thread-safely when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final CompetitiveExamQuestionBankTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitiveExamQuestionBankTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
