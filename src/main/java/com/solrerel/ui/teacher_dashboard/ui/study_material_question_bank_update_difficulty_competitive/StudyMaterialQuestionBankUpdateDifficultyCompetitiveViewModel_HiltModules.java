/*
 * Registers StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel with Hilt's ViewModel
 * lookup under its fully qualified class name. BindsModule maps that string to the ViewModel, and
 * KeyModule adds the same string to the key set. The two strings are identical, so the class is
 * both listed and resolvable under one key; any rename must update both.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules {
  private StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the map under the string key, so a lookup by that key yields an
     * instance built by its Dagger factory with both repositories.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel")
    public abstract ViewModel binds(
        StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the matching key to the key set; the private constructors block instantiation,
     * since the methods are abstract or static.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive.StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel";
    }
  }
}
