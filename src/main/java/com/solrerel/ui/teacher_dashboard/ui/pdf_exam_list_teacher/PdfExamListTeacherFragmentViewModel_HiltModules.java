/*
 * Registers PdfExamListTeacherFragmentViewModel for Hilt view model lookup via two Dagger modules
 * that share one string, the class's fully qualified name. BindsModule maps that string to the
 * injected instance typed as ViewModel, and KeyModule adds the same string to the HiltViewModelMap
 * key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfExamListTeacherFragmentViewModel_HiltModules {
  /**
   * The private constructor keeps this class a namespace for the two modules.
   */
  private PdfExamListTeacherFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.PdfExamListTeacherFragmentViewModel")
    public abstract ViewModel binds(PdfExamListTeacherFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.PdfExamListTeacherFragmentViewModel";
    }
  }
}
