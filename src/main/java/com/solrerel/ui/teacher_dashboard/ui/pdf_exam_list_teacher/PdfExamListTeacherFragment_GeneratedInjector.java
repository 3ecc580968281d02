/*
 * Declares how a Hilt component injects a PdfExamListTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher;

public interface PdfExamListTeacherFragment_GeneratedInjector {
  void injectPdfExamListTeacherFragment(PdfExamListTeacherFragment pdfExamListTeacherFragment);
}
