/*
 * Hands the KeyModule key string to Dagger through a stateless Factory of String, with
 * checkNotNullFromProvides throwing if provide yields null.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfExamListTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfExamListTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfExamListTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first access from create, so the shared instance is built lazily and safely across
   * threads by Java class initialization.
   */
  private static final class InstanceHolder {
    private static final PdfExamListTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfExamListTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
