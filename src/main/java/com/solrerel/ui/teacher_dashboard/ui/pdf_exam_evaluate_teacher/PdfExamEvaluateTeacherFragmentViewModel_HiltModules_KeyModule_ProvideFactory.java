/*
 * Exposes the key string from KeyModule as a stateless Dagger Factory of String. Both get and the
 * static provide route through checkNotNullFromProvides, which throws rather than let a null key
 * through, and create returns one shared instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfExamEvaluateTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfExamEvaluateTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfExamEvaluateTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PdfExamEvaluateTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfExamEvaluateTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
