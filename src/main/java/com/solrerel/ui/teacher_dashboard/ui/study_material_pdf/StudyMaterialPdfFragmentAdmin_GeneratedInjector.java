/*
 * Declares the method a Dagger component uses to inject a StudyMaterialPdfFragmentAdmin's members.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf;

public interface StudyMaterialPdfFragmentAdmin_GeneratedInjector {
  void injectStudyMaterialPdfFragmentAdmin(
      StudyMaterialPdfFragmentAdmin studyMaterialPdfFragmentAdmin);
}
