/*
 * Declares the single method a Hilt component uses to inject a PdfExamEvaluateTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher;

public interface PdfExamEvaluateTeacherFragment_GeneratedInjector {
  void injectPdfExamEvaluateTeacherFragment(
      PdfExamEvaluateTeacherFragment pdfExamEvaluateTeacherFragment);
}
