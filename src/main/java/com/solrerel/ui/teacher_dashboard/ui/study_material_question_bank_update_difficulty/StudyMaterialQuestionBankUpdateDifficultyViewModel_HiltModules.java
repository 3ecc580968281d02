/*
 * Registers StudyMaterialQuestionBankUpdateDifficultyViewModel with Hilt's ViewModel lookup
 * through two modules keyed by the same fully qualified class-name string. BindsModule puts the
 * ViewModel into the ViewModel map, and KeyModule adds the name to the key set. Because both
 * strings are identical, the class is both listed and resolvable under one key; a change to either
 * string must be made to both.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules {
  private StudyMaterialQuestionBankUpdateDifficultyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel type into the map under the string key, so a lookup by that key yields
     * an instance built by its Dagger factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.StudyMaterialQuestionBankUpdateDifficultyViewModel")
    public abstract ViewModel binds(StudyMaterialQuestionBankUpdateDifficultyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to the key set; the private constructors keep both modules
     * from being instantiated, since their methods are abstract or static.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.StudyMaterialQuestionBankUpdateDifficultyViewModel";
    }
  }
}
