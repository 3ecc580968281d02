/*
 * Binds PdfExamEvaluateTeacherFragmentViewModel into Hilt's view model lookup. BindsModule is
 * abstract because a Binds method has no body, and it maps the class's fully qualified name to the
 * injected instance typed as ViewModel. KeyModule contributes that same name to the
 * HiltViewModelMap key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfExamEvaluateTeacherFragmentViewModel_HiltModules {
  private PdfExamEvaluateTeacherFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.PdfExamEvaluateTeacherFragmentViewModel")
    public abstract ViewModel binds(PdfExamEvaluateTeacherFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above character for character.
      return "com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.PdfExamEvaluateTeacherFragmentViewModel";
    }
  }
}
