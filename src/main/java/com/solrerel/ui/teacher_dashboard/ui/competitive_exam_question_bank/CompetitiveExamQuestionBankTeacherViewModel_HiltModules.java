/*
 * Registers CompetitiveExamQuestionBankTeacherViewModel with Hilt's view-model lookup. BindsModule
 * maps its fully qualified class name to the instance, and KeyModule contributes that same name to
 * the key set used for lookup.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompetitiveExamQuestionBankTeacherViewModel_HiltModules {
  private CompetitiveExamQuestionBankTeacherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel under a string key that must equal the value
     * from KeyModule.provide.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankTeacherViewModel")
    public abstract ViewModel binds(CompetitiveExamQuestionBankTeacherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class name to the set of view-model keys gathered from every key module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankTeacherViewModel";
    }
  }
}
