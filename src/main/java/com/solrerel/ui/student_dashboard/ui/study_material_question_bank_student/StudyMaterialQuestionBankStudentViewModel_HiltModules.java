/*
 * Registers StudyMaterialQuestionBankStudentViewModel with Hilt's view model lookup through two
 * Dagger modules. BindsModule puts the view model into a ViewModel map keyed by its fully
 * qualified class name. KeyModule adds that same class-name string to a key set. Lookup goes by
 * that name, so the two strings are kept identical.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyMaterialQuestionBankStudentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private StudyMaterialQuestionBankStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds aliases the concrete view model as ViewModel, and Dagger supplies the instance from
     * the view model's own binding, so no body is needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentViewModel")
    public abstract ViewModel binds(
        StudyMaterialQuestionBankStudentViewModel studyMaterialQuestionBankStudentViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey above, or the key set and the map would name different
      // entries.
      return "com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentViewModel";
    }
  }
}
